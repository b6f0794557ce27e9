/*
 * Mixin accessor on class_2665: @Invoker makes invokeShouldExtend call the target's shouldExtend
 * with the same world, position and facing.
 */
package net.valterel.honeypistons.util;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2665;
import net.minecraft.class_8235;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2665.class)
public interface IPistonBlockMixin {
    @Invoker("shouldExtend")
    private boolean invokeShouldExtend(class_8235 world, class_2338 pos, class_2350 pistonFace) {
        throw new AssertionError();
    }
}
