package net.valterel.honeypistons;

import net.valterel.honeypistons.block.ModBlocks;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HoneyPistons implements ModInitializer {
	public static final String MOD_ID = "honey-pistons";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Announce to the logger that we've loaded
        LOGGER.info("Hello Sticky!");

		// Loading ModBlocks here runs its static initializers, which do the actual registering;
		// the call itself only logs.
		ModBlocks.registerModBlocks();
	}
}
