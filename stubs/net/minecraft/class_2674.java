// Stand-in for Minecraft's PistonHandler: pushes a straight line, pulls one block.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2674 {
    private final class_1937 world;
    private final class_2338 pos;
    private final class_2350 dir;
    private final boolean extending;
    private final List<class_2338> moved = new ArrayList<>();
    private final List<class_2338> broken = new ArrayList<>();

    public class_2674(class_1937 world, class_2338 pos, class_2350 dir, boolean extending) {
        this.world = world;
        this.pos = pos;
        this.dir = dir;
        this.extending = extending;
    }

    /**
     * Follows only a straight line, so slime and honey blocks never pull their neighbours along as
     * they do in Minecraft.
     */
    public boolean method_11537() {
        class_2350 motion = extending ? dir : dir.method_10153();
        for (class_2338 at = extending ? pos.method_10093(dir) : pos.method_10069(dir.method_10148() * 2, dir.method_10164() * 2, dir.method_10165() * 2); ; at = at.method_10093(dir)) {
            class_2680 state = world.method_8320(at);
            if (state.method_26215()) {
                return true;
            }
            if (!class_2665.method_11484(state, world, at, motion, extending, dir)) {
                return false;
            }
            if (state.method_26223() == class_3619.field_15971) {
                broken.add(at);
                return true;
            }
            if (moved.size() == 12) {
                return false;
            }
            moved.add(at);
            if (!extending) {
                return true;
            }
        }
    }

    public List<class_2338> method_11541() {
        return moved;
    }

    public List<class_2338> method_11536() {
        return broken;
    }
}
