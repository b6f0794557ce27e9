// Stand-in for Minecraft's World: blocks and block entities in maps, sounds and game events in a list.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_8235 {
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<Object> events = new ArrayList<>();
    public final boolean field_9236 = false;
    public final class_5819 field_9229 = new class_5819();

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Stores the state and returns true whatever the flags are; Minecraft's World uses the flags
     * to send neighbour and client updates.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntity.world = this;
        blockEntities.put(blockEntity.pos, blockEntity);
    }

    public void method_8544(class_2338 pos) {
        blockEntities.remove(pos);
    }

    public void method_8408(class_2338 pos, class_2248 block) {
    }

    public void method_8452(class_2338 pos, class_2248 block) {
    }

    public void method_31595(class_2338 pos, class_2680 state) {
    }

    public void method_8396(Object player, class_2338 pos, String sound, class_3419 category, float volume, float pitch) {
        events.add(sound);
    }

    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) {
        events.add(event);
    }

    public int method_31607() {
        return -64;
    }

    public int method_31600() {
        return 320;
    }

    public class_2784 method_8621() {
        return new class_2784();
    }

    public boolean method_49807(class_2338 pos, class_2350 direction) {
        return method_8320(pos).method_27852(class_2246.field_10002);
    }

    /**
     * Finishes every pending piston move in one call, whereas Minecraft's pistons move over
     * several ticks.
     */
    public void method_18471() {
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntity instanceof class_2669 piston) {
                piston.complete();
            }
        }
    }
}
