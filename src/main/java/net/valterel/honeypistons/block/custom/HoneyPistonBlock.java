/*
 * Piston block that reacts to block events by pushing blocks out or pulling them back. method_9592
 * is the entry point: on the server it first compares shouldExtend against the event type. Type 0
 * then extends through move(..., true). Types 1 and 2 replace the piston's own spot with a
 * class_2246.field_10008 state that carries a block entity, then pull through move(..., false).
 * move places each shifting block as a field_10008 state whose block entity holds the block's
 * earlier state, then clears vacated spots and sends neighbor updates in a fixed order.
 */
package net.valterel.honeypistons.block.custom;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.valterel.honeypistons.block.ModBlocks;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2665;
import net.minecraft.class_2669;
import net.minecraft.class_2674;
import net.minecraft.class_2680;
import net.minecraft.class_2764;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_8235;

public class HoneyPistonBlock extends class_2665 {
    /**
     * Static, so every instance shares one value. Each constructor sets it to true, so it is true
     * whenever an instance method runs.
     */
    private static boolean sticky;
    public HoneyPistonBlock(class_4970.class_2251 settings) {
        super(true, settings);
        this.sticky = true;
    }

    /**
     * Returns the same class_3619 value that ModBlocks passes to pistonBehavior in the block
     * settings.
     */
    public class_3619 getPistonBehavior() {
        return class_3619.field_15972;
    }

    /**
     * Returns false when the event is dropped or the push fails. Returns true once the world has
     * been changed, and also for unknown types.
     */
    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        class_2350 direction = state.method_11654(field_10927);
        class_2680 extendedState = state.method_11657(field_12191, true);
        if (!world.field_9236) {
            boolean extend = this.shouldExtend(world, pos, direction);
            // On the server, a type 1 or 2 event that arrives while shouldExtend is true only
            // writes extendedState and stops, so nothing retracts.
            if (extend && (type == 1 || type == 2)) {
                world.method_8652(pos, extendedState, 2);
                return false;
            }

            // A type 0 event is dropped when shouldExtend is false. On the client both server-side
            // checks are skipped, so type 0 always reaches move.
            if (!extend && type == 0) {
                return false;
            }
        }

        if (type == 0) {
            if (!this.move(world, pos, direction, true)) {
                return false;
            } else {
                world.method_8652(pos, extendedState, 67);
                world.method_8396(null, pos, class_3417.field_15134, class_3419.field_15245, 0.5F, world.field_9229.method_43057() * 0.25F + 0.6F);
                world.method_43276(class_5712.field_28174, pos, class_5712.class_7397.method_43287(extendedState));
                return true;
            }
        } else if (type != 1 && type != 2) {
            return true;
        } else {
            class_2586 blockEntity = world.method_8321(pos.method_10093(direction));
            if (blockEntity instanceof class_2669) {
                ((class_2669)blockEntity).method_11513();
            }

            // The piston's own spot becomes a field_10008 state facing direction. Its type depends
            // on sticky, which is always set here.
            class_2680 extensionState = class_2246.field_10008.method_9564().method_11657(HoneyPistonExtensionBlock.field_12196, direction).method_11657(HoneyPistonExtensionBlock.field_12197, sticky ? class_2764.field_12634 : class_2764.field_12637);
            world.method_8652(pos, extensionState, 20);
            // The stored block entity holds this block's default state turned to
            // class_2350.method_10143(data & 7). Only the low three bits of data count, so data 13
            // and data 5 give the same direction.
            world.method_8438(HoneyPistonExtensionBlock.method_11489(pos, extensionState, this.method_9564().method_11657(field_10927, class_2350.method_10143(data & 7)), direction, false, true));
            world.method_8408(pos, extensionState.method_26204());
            extensionState.method_30101(world, pos, 2);
            if (sticky) {
                // farPos is two steps along direction. For example, pos (10, 64, 10) with offsets
                // (1, 0, 0) gives (12, 64, 10).
                class_2338 farPos = pos.method_10069(direction.method_10148() * 2, direction.method_10164() * 2, direction.method_10165() * 2);
                class_2680 farState = world.method_8320(farPos);
                // A field_10008 block at farPos gets method_11513 called before the pull, but only
                // if its class_2669 entity faces the same direction and passes method_11501.
                if (farState.method_27852(class_2246.field_10008) && world.method_8321(farPos) instanceof class_2669 pistonBlockEntity && pistonBlockEntity.method_11498() == direction && pistonBlockEntity.method_11501()) {
                    pistonBlockEntity.method_11513();
                    System.out.println("Flag 1");
                }
                // The result of move is ignored, so the sound and event below fire even when the
                // handler refuses the pull.
                move(world, pos, direction, false);

                System.out.println("Flag 2:" + (farState.method_26223() == class_3619.field_15974));

            } else {
                world.method_8650(pos.method_10093(direction), false);
            }

            world.method_8396(null, pos, class_3417.field_15228, class_3419.field_15245, 0.5F, world.field_9229.method_43057() * 0.15F + 0.6F);
            world.method_43276(class_5712.field_28175, pos, class_5712.class_7397.method_43287(extensionState));
            return true;
        }
    }

    /**
     * Returns true as soon as any neighbor, other than the one on pistonFace, passes method_49807
     * in its own direction.
     */
    private boolean shouldExtend(class_8235 world, class_2338 pos, class_2350 pistonFace) {
        for (class_2350 direction : class_2350.values()) {
            if (direction != pistonFace && world.method_49807(pos.method_10093(direction), direction)) {
                return true;
            }
        }

        // If no side qualifies, pos itself is checked with field_11033. After that, each neighbor
        // of the block above pos is checked, skipping the field_11033 direction.
        if (world.method_49807(pos, class_2350.field_11033)) {
            return true;
        } else {
            class_2338 abovePos = pos.method_10084();

            for (class_2350 direction : class_2350.values()) {
                if (direction != class_2350.field_11033 && world.method_49807(abovePos.method_10093(direction), direction)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Shifts blocks along dir when extend is true, and pulls them back toward pos otherwise.
     * Returns false without moving anything if pistonHandler.method_11537 fails.
     */
    private boolean move(class_1937 world, class_2338 pos, class_2350 dir, boolean extend) {
        class_2338 frontPos = pos.method_10093(dir);
        // This runs before the handler reads the world, so that spot is already air when the
        // handler checks it.
        if (!extend && world.method_8320(frontPos).method_27852(ModBlocks.HONEY_PISTON_HEAD_BLOCK)) {
            world.method_8652(frontPos, class_2246.field_10124.method_9564(), 20);
        }

        class_2674 pistonHandler = new class_2674(world, pos, dir, extend);
        if (!pistonHandler.method_11537()) {
            return false;
        } else {
            // map starts with every moved position and its original state, and each destination is
            // removed below. The keys left over are spots that end up empty. Pull example: a block
            // at pos+2·dir moves to pos+dir, which was never a key, so pos+2·dir stays in map and
            // is set to air.
            HashMap<class_2338, class_2680> map = Maps.newHashMap();
            List<class_2338> movedPositions = pistonHandler.method_11541();
            ArrayList<class_2680> movedStates = Lists.newArrayList();

            for (class_2338 movedPos : movedPositions) {
                class_2680 movedState = world.method_8320(movedPos);
                movedStates.add(movedState);
                map.put(movedPos, movedState);
            }

            List<class_2338> brokenPositions = pistonHandler.method_11536();
            // allStates gets the broken states first and the moved states after, each in reverse
            // list order. The update loops further down walk the lists in that same reverse order,
            // so stateIndex pairs each state with its position.
            class_2680[] allStates = new class_2680[movedPositions.size() + brokenPositions.size()];
            // When pulling, blocks move opposite to dir.
            class_2350 moveDirection = extend ? dir : dir.method_10153();
            int stateIndex = 0;

            int movedIndex;
            int k;
            // All broken blocks are dropped and set to air before any block is placed.
            // method_31595 is skipped for states tagged class_3481.field_21952.
            for(movedIndex = brokenPositions.size() - 1; movedIndex >= 0; --movedIndex) {
                class_2338 brokenPos = brokenPositions.get(movedIndex);
                class_2680 brokenState = world.method_8320(brokenPos);
                class_2586 blockEntity = brokenState.method_31709() ? world.method_8321(brokenPos) : null;
                class_2665.method_9610(brokenState, world, brokenPos, blockEntity);
                world.method_8652(brokenPos, class_2246.field_10124.method_9564(), 18);
                world.method_43276(class_5712.field_28165, brokenPos, class_5712.class_7397.method_43287(brokenState));
                if (!brokenState.method_26164(class_3481.field_21952)) {
                    world.method_31595(brokenPos, brokenState);
                }

                allStates[stateIndex++] = brokenState;
            }

            for(movedIndex = movedPositions.size() - 1; movedIndex >= 0; --movedIndex) {
                class_2338 movedPos = movedPositions.get(movedIndex);
                class_2680 movedState = world.method_8320(movedPos);
                movedPos = movedPos.method_10093(moveDirection);
                map.remove(movedPos);
                // Each destination gets a field_10008 state facing dir. Its block entity is built
                // from the state captured in movedStates, which was read before any block was
                // broken.
                class_2680 newPistonState = class_2246.field_10008.method_9564().method_11657(field_10927, dir);
                world.method_8652(movedPos, newPistonState, 68);
                world.method_8438(HoneyPistonExtensionBlock.method_11489(movedPos, newPistonState, movedStates.get(movedIndex), dir, extend, false));
                allStates[stateIndex++] = movedState;
            }

            // When extending, frontPos becomes a field_10008 state whose block entity holds a
            // HONEY_PISTON_HEAD_BLOCK state facing dir. Removing frontPos from map keeps it from
            // being cleared to air below.
            if (extend) {
                class_2764 pistonType = class_2764.field_12637;
                class_2680 headState = ModBlocks.HONEY_PISTON_HEAD_BLOCK.method_9564().method_11657(HoneyPistonHeadBlock.field_10927, dir).method_11657(HoneyPistonHeadBlock.field_12224, pistonType);
                class_2680 extensionState = class_2246.field_10008.method_9564().method_11657(HoneyPistonExtensionBlock.field_12196, dir).method_11657(HoneyPistonExtensionBlock.field_12197, sticky ? class_2764.field_12634 : class_2764.field_12637);
                map.remove(frontPos);
                world.method_8652(frontPos, extensionState, 68);
                world.method_8438(HoneyPistonExtensionBlock.method_11489(frontPos, extensionState, headState, dir, true, true));
            }

            class_2680 airState = class_2246.field_10124.method_9564();

            // All vacated spots become air first. The next loop then sends updates against the
            // final layout.
            for (class_2338 clearedPos : map.keySet()) {
                world.method_8652(clearedPos, airState, 82);
            }

            for (Map.Entry<class_2338, class_2680> entry : map.entrySet()) {
                class_2338 updatePos = entry.getKey();
                class_2680 updateState = entry.getValue();
                updateState.method_30102(world, updatePos, 2);
                airState.method_30101(world, updatePos, 2);
                airState.method_30102(world, updatePos, 2);
            }

            // Reset so the update loops read allStates from the start, in the order it was filled.
            stateIndex = 0;

            class_2680 state;
            class_2338 updatePos;
            for(k = brokenPositions.size() - 1; k >= 0; --k) {
                state = allStates[stateIndex++];
                updatePos = brokenPositions.get(k);
                state.method_30102(world, updatePos, 2);
                world.method_8452(updatePos, state.method_26204());
            }

            for(k = movedPositions.size() - 1; k >= 0; --k) {
                world.method_8452(movedPositions.get(k), allStates[stateIndex++].method_26204());
            }

            // The neighbors of frontPos are notified with HONEY_PISTON_HEAD_BLOCK, while the spot
            // itself still holds the field_10008 state.
            if (extend) {
                world.method_8452(frontPos, ModBlocks.HONEY_PISTON_HEAD_BLOCK);
            }

            return true;
        }
    }
}
