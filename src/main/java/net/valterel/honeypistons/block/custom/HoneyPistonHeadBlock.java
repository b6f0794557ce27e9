/*
 * Lets a piston head stand in front of the mod's honey piston as well: method_9558 holds if the
 * parent's check passes, or if the block one step behind the head (against its facing) is a honey
 * piston that is extended and faces the same way.
 */
package net.valterel.honeypistons.block.custom;

import net.valterel.honeypistons.block.ModBlocks;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2665;
import net.minecraft.class_2671;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class HoneyPistonHeadBlock extends class_2671 {
    public HoneyPistonHeadBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    // The head also stays in front of its extended honey piston
    @Override
    public boolean method_9558(class_2680 state, class_1937 world, class_2338 pos) {
        class_2350 direction = state.method_11654(field_10927);
        class_2680 baseState = world.method_8320(pos.method_10093(direction.method_10153()));
        // && binds tighter than ||, so the three honey piston checks form one alternative; a
        // retracted honey piston, or one with another facing, fails it.
        return super.method_9558(state, world, pos) || baseState.method_27852(ModBlocks.HONEY_PISTON_BLOCK) && baseState.method_11654(class_2665.field_12191) && baseState.method_11654(field_10927) == direction;
    }
}
