// Stand-in for Minecraft's Blocks: only the blocks the mod names.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", 0);
    public static final class_2248 field_10340 = register("stone", 1.5F);
    public static final class_2248 field_10002 = register("redstone_block", 5);
    public static final class_2248 field_10540 = register("obsidian", 50);
    public static final class_2248 field_22423 = register("crying_obsidian", 50);
    public static final class_2248 field_23152 = register("respawn_anchor", 50);
    public static final class_2248 field_38420 = register("reinforced_deepslate", 55);
    public static final class_2248 field_10560 = register("piston", new class_2665(false, settings(1.5F, class_3619.field_15972)));
    public static final class_2248 field_10615 = register("sticky_piston", new class_2665(true, settings(1.5F, class_3619.field_15972)));
    public static final class_2248 field_10379 = register("piston_head", new class_2671(settings(1.5F, class_3619.field_15972)));
    public static final class_2248 field_10008 = register("moving_piston", new class_2667(settings(-1, class_3619.field_15972)));

    public static boolean method_26122(class_2680 state, class_1937 world, class_2338 pos) {
        return false;
    }

    private static class_4970.class_2251 settings(float hardness, class_3619 pistonBehavior) {
        class_4970.class_2251 settings = new class_4970.class_2251();
        settings.hardness = hardness;
        settings.pistonBehavior = pistonBehavior;
        return settings;
    }

    /**
     * These blocks get only a hardness and one shared piston behaviour, whereas Minecraft's Blocks
     * give each block its own settings.
     */
    private static class_2248 register(String name, float hardness) {
        return register(name, new class_2248(settings(hardness, class_3619.field_15974)));
    }

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", name), block);
    }
}
