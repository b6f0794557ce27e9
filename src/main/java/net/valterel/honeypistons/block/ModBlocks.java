/*
 * Builds the mod's blocks, an item for each block, and one block entity type, then registers them
 * all in static field initializers. Java runs these initializers in textual order when the class
 * is first used. The predicate and settings must therefore stay above the blocks that read them,
 * and HONEY_PISTON_BLOCK must stay above HONEY_PISTON_ENTITY. registerModBlocks only logs, but the
 * mod initializer calls it, and that call is what loads the class and runs the registrations.
 */
package net.valterel.honeypistons.block;

import net.valterel.honeypistons.HoneyPistons;
import net.valterel.honeypistons.block.custom.HoneyPistonBlock;
import net.valterel.honeypistons.block.custom.HoneyPistonExtensionBlock;
import net.valterel.honeypistons.block.custom.HoneyPistonHeadBlock;
import net.valterel.honeypistons.blockentity.custom.HoneyPistonBlockEntity;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2665;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    // True while the piston is not extended
    private static class_4970.class_4973 contextPredicate = (state, world, pos) -> !state.method_11654(class_2665.field_12191);

    /**
     * These settings are shared by the piston block. The same contextPredicate drives both
     * suffocation and vision blocking, so both stop together once the piston's boolean property
     * turns true.
     */
    private static class_4970.class_2251 honeyPistonSettings =
            FabricBlockSettings.create()
                    .mapColor(class_3620.field_16023)
                    .strength(1.5F)
                    .solidBlock(class_2246::method_26122)
                    .suffocates(contextPredicate)
                    .blockVision(contextPredicate)
                    .pistonBehavior(class_3619.field_15972);


    /**
     * Each block is built with its settings before registerBlock runs. Any settings field it reads
     * must already be initialized, or it would still be null here.
     */
    public static final class_2248 HONEY_PISTON_BLOCK = registerBlock("honey_piston_block",
            new HoneyPistonBlock(honeyPistonSettings));

    public static final class_2248 HONEY_PISTON_HEAD_BLOCK = registerBlock("honey_piston_head_block",
            new HoneyPistonHeadBlock(FabricBlockSettings.create().mapColor(class_3620.field_16023).strength(1.5F).dropsNothing().pistonBehavior(class_3619.field_15972)));

    /**
     * MOVING_PISTON passes through registerBlock like the others, so it also gets an item of its
     * own.
     */
    public static final class_2248 MOVING_PISTON = registerBlock("moving_piston",
            new HoneyPistonExtensionBlock(FabricBlockSettings.create().mapColor(class_3620.field_16023).solid().strength(-1.0F).dynamicBounds().dropsNothing().nonOpaque().solidBlock(class_2246::method_26122).suffocates(class_2246::method_26122).blockVision(class_2246::method_26122).pistonBehavior(class_3619.field_15972)));

    /**
     * The block entity type is bound to HONEY_PISTON_BLOCK, so that field has to be assigned
     * first. Otherwise the builder would receive null.
     */
    public static final class_2591<HoneyPistonBlockEntity> HONEY_PISTON_ENTITY = class_2378.method_10230(class_7923.field_41181, new class_2960(HoneyPistons.MOD_ID, "honey_piston_block_entity"), FabricBlockEntityTypeBuilder.create(HoneyPistonBlockEntity::new, HONEY_PISTON_BLOCK).build());


    /**
     * The item is registered before the block, and both use the same MOD_ID and name key. The
     * block is returned, so each field holds the registered instance.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, new class_2960(HoneyPistons.MOD_ID, name), block);
    }
    private static class_1792 registerBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(HoneyPistons.MOD_ID, name),
                new class_1747(block, new FabricItemSettings()));
    }
    /**
     * The log line is the only work done here. Calling this method is enough to trigger the static
     * registrations above.
     */
    public static void registerModBlocks() {
        HoneyPistons.LOGGER.info("Registering ModBlocks for " + HoneyPistons.MOD_ID);
    }
}
