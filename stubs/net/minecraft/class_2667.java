// Stand-in for Minecraft's PistonExtensionBlock (the moving piston).
package net.minecraft;

public class class_2667 extends class_2248 {
    public static final class_2769<class_2350> field_12196 = class_2318.field_10927;
    public static final class_2769<class_2764> field_12197 = class_2671.field_12224;

    public class_2667(class_2251 settings) {
        super(settings);
    }

    public static class_2586 method_11489(class_2338 pos, class_2680 state, class_2680 pushed, class_2350 facing, boolean extending, boolean source) {
        return new class_2669(pos, state, pushed, facing, extending, source);
    }
}
