// Stand-in for Minecraft's SoundEvents: a sound is its id.
package net.minecraft;

public class class_3417 {
    public static final String field_15134 = "block.piston.extend";
    public static final String field_15228 = "block.piston.contract";
}
