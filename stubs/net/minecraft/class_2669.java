// Stand-in for Minecraft's PistonBlockEntity: a move that ends at once on the world's tick.
package net.minecraft;

public class class_2669 extends class_2586 {
    private class_2680 pushed;
    private class_2350 facing;
    private boolean extending;
    private boolean source;

    public class_2669(class_2338 pos, class_2680 state) {
        super(pos, state);
    }

    public class_2669(class_2338 pos, class_2680 state, class_2680 pushed, class_2350 facing, boolean extending, boolean source) {
        super(pos, state);
        this.pushed = pushed;
        this.facing = facing;
        this.extending = extending;
        this.source = source;
    }

    public class_2350 method_11498() {
        return facing;
    }

    public boolean method_11501() {
        return extending;
    }

    public void method_11513() {
        place(source ? class_2246.field_10124.method_9564() : pushed);
    }

    void complete() {
        // Keeps the pushed state only where its method_9558 holds and otherwise leaves air,
        // whereas Minecraft places the pushed state after post-processing.
        place(pushed.method_26204().method_9558(pushed, world, pos) ? pushed : class_2246.field_10124.method_9564());
    }

    private void place(class_2680 state) {
        world.method_8544(pos);
        if (world.method_8320(pos).method_27852(class_2246.field_10008)) {
            world.method_8652(pos, state, 3);
        }
    }
}
