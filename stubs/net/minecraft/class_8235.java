// Stand-in for Minecraft's RedstoneView.
package net.minecraft;

public interface class_8235 {
    boolean method_49807(class_2338 pos, class_2350 direction);
}
