// Does the game's part in the stand-in world; runs under the loader stand-in (see README).
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2665;
import net.minecraft.class_2680;
import net.valterel.honeypistons.block.ModBlocks;

public class HoneyPistonsExample {
    public static void main(String[] args) {
        class_1937 world = new class_1937();
        // Run one: a honey piston with two stone blocks in front of it, so extending has to push a
        // row.
        run(world, new class_2338(0, 64, 0), ModBlocks.HONEY_PISTON_BLOCK, class_2246.field_10340, class_2246.field_10340);
        // Run two: a sticky piston with a honey piston in front of it, to show how a plain piston
        // treats the mod's block.
        run(world, new class_2338(0, 64, 4), class_2246.field_10615, ModBlocks.HONEY_PISTON_BLOCK);
    }

    /**
     * Each inFront[i] is placed at x + i + 1, so the row starts directly in front of the
     * east-facing piston at pos.
     */
    private static void run(class_1937 world, class_2338 pos, class_2248 piston, class_2248... inFront) {
        world.method_8652(pos, piston.method_9564().method_11657(class_2665.field_10927, class_2350.field_11034), 3);
        for (int i = 0; i < inFront.length; i++) {
            world.method_8652(pos.method_10069(i + 1, 0, 0), inFront[i].method_9564(), 3);
        }
        show(world, pos, "A piston facing east");
        // Offsetting north changes z by -1, which puts the redstone block beside the piston and
        // not in the row it pushes.
        class_2338 redstone = pos.method_10093(class_2350.field_11043);
        world.method_8652(redstone, class_2246.field_10002.method_9564(), 3);
        // This world sends no neighbour updates, so the block event is fired by hand: type 0
        // extends after power arrives, type 1 retracts after it goes.
        blockEvent(world, pos, 0);
        show(world, pos, "Redstone block placed beside it, block event 0, a tick");
        world.method_8650(redstone, false);
        blockEvent(world, pos, 1);
        show(world, pos, "Redstone block removed, block event 1, a tick");
    }

    // What the game does when a neighbour update turns into the piston's block event
    private static void blockEvent(class_1937 world, class_2338 pos, int type) {
        class_2680 state = world.method_8320(pos);
        // The data argument is the ordinal of east, 5, which matches the facing every piston here
        // is given.
        state.method_26204().method_9592(state, world, pos, type, class_2350.field_11034.ordinal());
        // Ends every piston move the event started, so show prints final blocks rather than moving
        // pistons.
        world.method_18471();
    }

    private static void show(class_1937 world, class_2338 pos, String step) {
        System.out.println(step + ":");
        // Prints x = 0 to 3 from pos: the piston and three cells, enough for a head plus two
        // pushed stones.
        for (int i = 0; i < 4; i++) {
            System.out.println("  x=" + i + " " + world.method_8320(pos.method_10069(i, 0, 0)));
        }
        System.out.println("  sounds and game events: " + world.events);
        // Clearing the list makes each step print only the sounds and events it caused itself.
        world.events.clear();
    }
}
