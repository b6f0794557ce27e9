// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        return false;
    }

    public boolean method_9558(class_2680 state, class_1937 world, class_2338 pos) {
        return true;
    }

    public static class class_2251 {
        protected float hardness;
        protected class_3619 pistonBehavior = class_3619.field_15974;
    }

    public interface class_4973 {
        boolean test(class_2680 state, class_1937 world, class_2338 pos);
    }
}
