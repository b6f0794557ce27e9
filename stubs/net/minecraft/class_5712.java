// Stand-in for Minecraft's GameEvent.
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28174 = new class_5712("piston_extend");
    public static final class_5712 field_28175 = new class_5712("piston_contract");
    public static final class_5712 field_28165 = new class_5712("block_destroy");
    private final String name;

    private class_5712(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }

    public record class_7397(class_2680 state) {
        public static class_7397 method_43287(class_2680 state) {
            return new class_7397(state);
        }
    }
}
