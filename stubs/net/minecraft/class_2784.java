// Stand-in for Minecraft's WorldBorder.
package net.minecraft;

public class class_2784 {
    public boolean method_11952(class_2338 pos) {
        // The bounds are fixed here, while Minecraft uses the border's size.
        return Math.abs(pos.x()) <= 29999984 && Math.abs(pos.z()) <= 29999984;
    }
}
