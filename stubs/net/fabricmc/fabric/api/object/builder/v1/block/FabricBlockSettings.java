// Stand-in for Fabric API's FabricBlockSettings: keeps only what the stand-in game reads.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    public static FabricBlockSettings create() {
        return new FabricBlockSettings();
    }

    public FabricBlockSettings strength(float strength) {
        this.hardness = strength;
        return this;
    }

    public FabricBlockSettings pistonBehavior(class_3619 pistonBehavior) {
        this.pistonBehavior = pistonBehavior;
        return this;
    }

    /**
     * This method and all the ones after it ignore their argument and return this unchanged;
     * Fabric API records each of these settings.
     */
    public FabricBlockSettings mapColor(class_3620 color) {
        return this;
    }

    public FabricBlockSettings solidBlock(class_4970.class_4973 predicate) {
        return this;
    }

    public FabricBlockSettings suffocates(class_4970.class_4973 predicate) {
        return this;
    }

    public FabricBlockSettings blockVision(class_4970.class_4973 predicate) {
        return this;
    }

    public FabricBlockSettings dropsNothing() {
        return this;
    }

    public FabricBlockSettings solid() {
        return this;
    }

    public FabricBlockSettings dynamicBounds() {
        return this;
    }

    public FabricBlockSettings nonOpaque() {
        return this;
    }
}
