// Stand-in for Minecraft's PistonHeadBlock.
package net.minecraft;

public class class_2671 extends class_2318 {
    public static final class_2769<class_2764> field_12224 = new class_2769<>("type", class_2764.field_12637);

    public class_2671(class_2251 settings) {
        super(settings);
    }

    public boolean method_9558(class_2680 state, class_1937 world, class_2338 pos) {
        class_2350 facing = state.method_11654(field_10927);
        class_2680 base = world.method_8320(pos.method_10093(facing.method_10153()));
        class_2248 piston = state.method_11654(field_12224) == class_2764.field_12637 ? class_2246.field_10560 : class_2246.field_10615;
        // A moving piston behind the head does not count here; Minecraft also accepts one that
        // faces the same way.
        return base.method_27852(piston) && base.method_11654(class_2665.field_12191) && base.method_11654(field_10927) == facing;
    }
}
