/*
 * Replaces class_2665's block-event handler and its static movability test with @Overwrite copies
 * that also count ModBlocks.HONEY_PISTON_BLOCK as a piston. Event type 0 extends through the
 * shadowed method_11481. Types 1 and 2 retract by placing a field_10008 arm state with its
 * class_2669 entity, and sticky pieces may pull a block from two spaces ahead. method_11484
 * decides what may move, and the retract path also uses it to gate that pull.
 */
package net.valterel.honeypistons.mixin;

import net.valterel.honeypistons.block.ModBlocks;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2665;
import net.minecraft.class_2667;
import net.minecraft.class_2669;
import net.minecraft.class_2680;
import net.minecraft.class_2764;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_8235;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2665.class)
public abstract class PistonBlockMixin extends class_2318 {
    /**
     * Sticky flag of the target piston: picks the arm's class_2764 type and whether retraction
     * tries to pull.
     */
    @Shadow
    private final boolean field_12187;

    protected PistonBlockMixin(boolean sticky, class_4970.class_2251 settings) {
        super(settings);
        this.field_12187 = sticky;
    }

    @Shadow
    private boolean method_11481(class_1937 world, class_2338 pos, class_2350 dir, boolean extend) {
        throw new IllegalStateException("Mixin failed to shadow move()");
    }

    @Shadow
    private boolean method_11482(class_8235 world, class_2338 pos, class_2350 pistonFace) {
        throw new IllegalStateException("Mixin failed to shadow shouldExtend()");
    }

    /**
     * Returns false to drop the event. When field_9236 is false, the power is rechecked first. If
     * the piston is still powered but the event is a retract (type 1 or 2), the extended state is
     * rewritten and the event stops. If it is unpowered but the event is an extend (type 0), the
     * event stops.
     */
    @Overwrite
    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        class_2350 direction = state.method_11654(class_2665.field_10927);
        class_2680 extendedState = state.method_11657(class_2665.field_12191, true);
        if (!world.field_9236) {
            boolean shouldExtend = this.method_11482(world, pos, direction);
            if (shouldExtend && (type == 1 || type == 2)) {
                world.method_8652(pos, extendedState, 2);
                return false;
            }
            if (!shouldExtend && type == 0) {
                return false;
            }
        }
        if (type == 0) {
            // A failed push leaves the block unchanged and drops the event.
            if (!this.method_11481(world, pos, direction, true)) {
                return false;
            }
            world.method_8652(pos, extendedState, 67);
            world.method_8396(null, pos, class_3417.field_15134, class_3419.field_15245, 0.5F, world.field_9229.method_43057() * 0.25F + 0.6F);
            world.method_43276(class_5712.field_28174, pos, class_5712.class_7397.method_43287(extendedState));
        } else if (type == 1 || type == 2) {
            class_2586 blockEntity = world.method_8321(pos.method_10093(direction));
            if (blockEntity instanceof class_2669) {
                ((class_2669)blockEntity).method_11513();
            }
            class_2680 armState = class_2246.field_10008.method_9564().method_11657(class_2667.field_12196, direction).method_11657(class_2667.field_12197, this.field_12187 ? class_2764.field_12634 : class_2764.field_12637);
            world.method_8652(pos, armState, 20);
            // data & 7 keeps the low three bits as the direction index for the moving entity's
            // stored facing; for data 10 that is 10 & 7 = 2.
            world.method_8438(class_2667.method_11489(pos, armState, this.method_9564().method_11657(class_2665.field_10927, class_2350.method_10143(data & 7)), direction, false, true));
            world.method_8408(pos, armState.method_26204());
            armState.method_30101(world, pos, 2);
            if (this.field_12187) {
                // Each coordinate adds twice the direction's offset, so an offset of (0, 1, 0)
                // from (5, 64, 5) gives (5, 66, 5).
                class_2338 farPos = pos.method_10069(direction.method_10148() * 2, direction.method_10164() * 2, direction.method_10165() * 2);
                class_2680 farState = world.method_8320(farPos);
                boolean isExtendingPiston = false;
                // An arm at that spot whose entity is still extending the same way is finished
                // instead of starting a pull.
                if (farState.method_27852(class_2246.field_10008)) {
                    if (world.method_8321(farPos) instanceof class_2669 pistonBlockEntity) {
                        if (pistonBlockEntity.method_11498() == direction && pistonBlockEntity.method_11501()) {
                            pistonBlockEntity.method_11513();
                            isExtendingPiston = true;
                        }
                    }
                }
                if (!isExtendingPiston) {
                    // A pull needs type 1 exactly, so type 2 only clears the front. The far block
                    // must also be non-air and pass method_11484 moving opposite to direction
                    // without breaking. It must have class_3619.field_15974 reaction or be one of
                    // the three piston blocks.
                    if (type == 1 && !farState.method_26215() && method_11484(farState, world, farPos, direction.method_10153(), false, direction) && (farState.method_26223() == class_3619.field_15974 || farState.method_27852(class_2246.field_10560) || farState.method_27852(class_2246.field_10615) || farState.method_27852(ModBlocks.HONEY_PISTON_BLOCK))) {
                        this.method_11481(world, pos, direction, false);
                    } else {
                        world.method_8650(pos.method_10093(direction), false);
                    }
                }
            } else {
                world.method_8650(pos.method_10093(direction), false);
            }
            world.method_8396(null, pos, class_3417.field_15228, class_3419.field_15245, 0.5F, world.field_9229.method_43057() * 0.15F + 0.6F);
            world.method_43276(class_5712.field_28175, pos, class_5712.class_7397.method_43287(armState));
        }
        return true;
    }

    /**
     * Out-of-height or outside-border positions fail first, so even air there can't move; air
     * inside always can.
     */
    @Overwrite
    public static boolean method_11484(class_2680 state, class_1937 world, class_2338 pos, class_2350 direction, boolean canBreak, class_2350 pistonDir) {
        if (pos.method_10264() < world.method_31607() || pos.method_10264() > world.method_31600() - 1 || !world.method_8621().method_11952(pos)) {
            return false;
        }
        if (state.method_26215()) {
            return true;
        }
        if (state.method_27852(class_2246.field_10540) || state.method_27852(class_2246.field_22423) || state.method_27852(class_2246.field_23152) || state.method_27852(class_2246.field_38420)) {
            return false;
        }
        // Blocks on the lowest row can't go down, nor those on the top row (method_31600() - 1)
        // up.
        if (direction == class_2350.field_11033 && pos.method_10264() == world.method_31607()) {
            return false;
        }
        if (direction == class_2350.field_11036 && pos.method_10264() == world.method_31600() - 1) {
            return false;
        }
        // Pistons, honey pistons included, can only be moved while retracted
        if (state.method_27852(class_2246.field_10560) || state.method_27852(class_2246.field_10615) || state.method_27852(ModBlocks.HONEY_PISTON_BLOCK)) {
            if (state.method_11654(class_2665.field_12191)) {
                return false;
            }
        } else {
            // Other blocks with hardness -1 are fixed. Then the push reaction decides: field_15972
            // never moves, field_15971 only when canBreak, field_15970 only when pushed the
            // piston's own way, and other reactions fall through.
            if (state.method_26214(world, pos) == -1.0f) {
                return false;
            }
            switch (state.method_26223()) {
                case field_15972: {
                    return false;
                }
                case field_15971: {
                    return canBreak;
                }
                case field_15970: {
                    return direction == pistonDir;
                }
            }
        }
        // Blocks that reach here, retracted pistons included, still fail if method_31709 reports a
        // block entity.
        return !state.method_31709();
    }

}
