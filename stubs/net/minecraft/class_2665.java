// Stand-in for Minecraft's PistonBlock: a plain straight-line piston.
package net.minecraft;

import java.util.List;

public class class_2665 extends class_2318 {
    public static final class_2769<Boolean> field_12191 = new class_2769<>("extended", false);
    private final boolean field_12187;

    public class_2665(boolean sticky, class_2251 settings) {
        super(settings);
        this.field_12187 = sticky;
    }

    // The mod's mixin overwrites this and method_11484.
    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        return false;
    }

    public static boolean method_11484(class_2680 state, class_1937 world, class_2338 pos, class_2350 direction, boolean canBreak, class_2350 pistonDir) {
        return false;
    }

    /**
     * Checks only the neighbours other than the front; Minecraft's piston also counts power that
     * reaches the block above it.
     */
    private boolean method_11482(class_8235 world, class_2338 pos, class_2350 face) {
        for (class_2350 direction : class_2350.values()) {
            if (direction != face && world.method_49807(pos.method_10093(direction), direction)) {
                return true;
            }
        }
        return false;
    }

    private boolean method_11481(class_1937 world, class_2338 pos, class_2350 dir, boolean extend) {
        class_2338 front = pos.method_10093(dir);
        if (!extend && world.method_8320(front).method_27852(class_2246.field_10379)) {
            world.method_8650(front, false);
        }
        class_2674 handler = new class_2674(world, pos, dir, extend);
        if (!handler.method_11537()) {
            return false;
        }
        List<class_2338> moved = handler.method_11541();
        List<class_2680> movedStates = moved.stream().map(world::method_8320).toList();
        moved.forEach(at -> world.method_8650(at, true));
        // Broken blocks are only removed; Minecraft also drops their items.
        handler.method_11536().forEach(at -> world.method_8650(at, false));
        for (int i = 0; i < moved.size(); i++) {
            place(world, moved.get(i).method_10093(extend ? dir : dir.method_10153()), movedStates.get(i), dir, extend, false);
        }
        if (extend) {
            place(world, front, class_2246.field_10379.method_9564().method_11657(field_10927, dir).method_11657(class_2671.field_12224, field_12187 ? class_2764.field_12634 : class_2764.field_12637), dir, true, true);
        }
        return true;
    }

    private static void place(class_1937 world, class_2338 pos, class_2680 pushed, class_2350 dir, boolean extend, boolean source) {
        class_2680 moving = class_2246.field_10008.method_9564().method_11657(class_2667.field_12196, dir);
        world.method_8652(pos, moving, 68);
        world.method_8438(class_2667.method_11489(pos, moving, pushed, dir, extend, source));
    }
}
