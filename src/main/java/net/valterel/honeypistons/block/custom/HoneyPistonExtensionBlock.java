/*
 * Subclass of class_2667 that passes its settings to the parent and adds no behavior of its own.
 */
package net.valterel.honeypistons.block.custom;

import net.minecraft.class_2667;
import net.minecraft.class_4970;

public class HoneyPistonExtensionBlock extends class_2667 {
    public HoneyPistonExtensionBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
