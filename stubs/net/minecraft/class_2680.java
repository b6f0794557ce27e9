// Stand-in for Minecraft's BlockState: a block and the property values set on it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Object> values;

    class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        // A property the state lacks yields its default here, whereas Minecraft throws.
        return (T) values.getOrDefault(property, property.defaultValue);
    }

    public <T> class_2680 method_11657(class_2769<T> property, T value) {
        Map<class_2769<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    /**
     * Only this one block counts as air here, while Minecraft also counts cave and void air.
     */
    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public class_3619 method_26223() {
        return block.settings.pistonBehavior;
    }

    public float method_26214(class_1937 world, class_2338 pos) {
        return block.settings.hardness;
    }

    public boolean method_31709() {
        return block instanceof class_2667;
    }

    public boolean method_26164(Set<class_2248> tag) {
        return tag.contains(block);
    }

    public void method_30101(class_1937 world, class_2338 pos, int flags) {
    }

    public void method_30102(class_1937 world, class_2338 pos, int flags) {
    }

    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
