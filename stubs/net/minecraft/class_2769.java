// Stand-in for Minecraft's block state Property.
package net.minecraft;

public class class_2769<T> {
    private final String name;
    /**
     * Minecraft's Property holds no default value.
     */
    final T defaultValue;

    public class_2769(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String toString() {
        return name;
    }
}
