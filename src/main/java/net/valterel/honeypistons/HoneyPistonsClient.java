/*
 * Client entry point with an empty setup hook, so it registers nothing.
 */
package net.valterel.honeypistons;

import net.fabricmc.api.ClientModInitializer;

public class HoneyPistonsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
