/*
 * Adds nothing of its own: the given position and state pass straight to the class_2669
 * constructor.
 */
package net.valterel.honeypistons.blockentity.custom;

import net.minecraft.class_2338;
import net.minecraft.class_2669;
import net.minecraft.class_2680;

public class HoneyPistonBlockEntity extends class_2669 {

    public HoneyPistonBlockEntity(class_2338 pos, class_2680 state) {
        super(pos, state);
    }

}
