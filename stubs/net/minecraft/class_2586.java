// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    protected final class_2338 pos;
    protected class_1937 world;

    /**
     * The state is dropped; Minecraft's BlockEntity keeps it.
     */
    public class_2586(class_2338 pos, class_2680 state) {
        this.pos = pos;
    }
}
