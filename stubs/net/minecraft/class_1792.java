// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    protected final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    /**
     * Holds no settings, unlike Minecraft's Item.Settings.
     */
    public static class class_1793 {
    }
}
