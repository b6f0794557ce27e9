/*
 * JUnit tests of the honey piston mod in an in-memory world. Each test lays out a row of
 * east-facing blocks from x = 0, may power it with a redstone block to the north, fires the
 * piston's block event by hand and ticks once so all moves finish, then checks the row one block
 * at a time. The tests cover registration, pushing and pulling by a honey piston, obsidian
 * stopping a move, and how plain and sticky pistons move a honey piston.
 */
package net.valterel.honeypistons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1747;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2665;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5712;
import net.minecraft.class_7923;
import net.valterel.honeypistons.block.ModBlocks;
import org.junit.jupiter.api.Test;

// Runs under the loader stand-in, which has initialized the mod and applied its mixin.
class HoneyPistonsTest {
    private static final class_2248 HONEY = ModBlocks.HONEY_PISTON_BLOCK;
    private static final class_2248 HEAD = ModBlocks.HONEY_PISTON_HEAD_BLOCK;
    private static final class_2248 STONE = class_2246.field_10340;
    private static final class_2248 OBSIDIAN = class_2246.field_10540;
    private static final class_2248 AIR = class_2246.field_10124;
    /**
     * JUnit makes a new test instance for each test method by default, so each test starts with an
     * empty world.
     */
    private final class_1937 world = new class_1937();

    private static class_2338 pos(int x) {
        return new class_2338(x, 64, 0);
    }

    // Places blocks from x = 0 eastwards facing east, the one at x = 0 extended when asked
    private void place(boolean extended, class_2248... blocks) {
        for (int x = 0; x < blocks.length; x++) {
            // Every block in the row faces east, so a head at x = 1 points the same way as the
            // piston behind it; only x = 0 may be extended.
            class_2680 state = blocks[x].method_9564().method_11657(class_2665.field_10927, class_2350.field_11034);
            world.method_8652(pos(x), state.method_11657(class_2665.field_12191, extended && x == 0), 3);
        }
    }

    private void power() {
        // The redstone block goes at z = -1, beside the piston, so it is not part of the row being
        // pushed.
        world.method_8652(pos(0).method_10093(class_2350.field_11043), class_2246.field_10002.method_9564(), 3);
    }

    // The game's block event for the piston at x = 0, then a tick
    private boolean blockEvent(int type) {
        class_2680 state = world.method_8320(pos(0));
        // The data argument is the ordinal of east, 5; the tests read the boolean result as
        // whether the piston acted on the event.
        boolean moved = state.method_26204().method_9592(state, world, pos(0), type, class_2350.field_11034.ordinal());
        // Finishes every move the event started, so the asserts see final blocks and no moving
        // pistons.
        world.method_18471();
        return moved;
    }

    private boolean extended(int x) {
        return world.method_8320(pos(x)).method_11654(class_2665.field_12191);
    }

    private void assertBlocks(class_2248... blocks) {
        // Only the first blocks.length positions are checked; cells further east are not looked
        // at.
        for (int x = 0; x < blocks.length; x++) {
            assertEquals(blocks[x], world.method_8320(pos(x)).method_26204());
        }
    }

    @Test
    void loadingRegistersTheBlocksItemsAndBlockEntityType() {
        // moving_piston here is an id in the mod's namespace, not the game's moving piston.
        for (String name : List.of("honey_piston_block", "honey_piston_head_block", "moving_piston")) {
            class_2960 id = new class_2960(HoneyPistons.MOD_ID, name);
            // Looking up the block by id and mapping it back must give the same id; an id that was
            // never registered gives null and fails.
            assertEquals(id, class_7923.field_41175.method_10221(class_7923.field_41175.method_10223(id)));
            // Each of the three blocks must also have a block item under the same id.
            assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(id));
        }
        assertEquals(ModBlocks.HONEY_PISTON_ENTITY, class_7923.field_41181.method_10223(new class_2960(HoneyPistons.MOD_ID, "honey_piston_block_entity")));
    }

    @Test
    void poweredHoneyPistonPushesAndPlacesItsHead() {
        place(false, HONEY, STONE, STONE);
        // Without the redstone block the extend event is refused and the row stays as placed.
        assertFalse(blockEvent(0));
        assertBlocks(HONEY, STONE, STONE, AIR);

        power();
        assertTrue(blockEvent(0));
        assertTrue(extended(0));
        // The head takes x = 1 and both stones move one step east, the second to x = 3.
        assertBlocks(HONEY, HEAD, STONE, STONE);
        assertEquals(class_2350.field_11034, world.method_8320(pos(1)).method_11654(class_2665.field_10927));
        // The world must record exactly one sound and then one game event, in that order.
        assertEquals(List.of(class_3417.field_15134, class_5712.field_28174), world.events);
    }

    @Test
    void pushAgainstObsidianLeavesEveryBlockWhereItWas() {
        place(false, HONEY, STONE, OBSIDIAN);
        power();
        // Obsidian at the end of the row stops the whole push: the event fails, the piston stays
        // retracted, and even the stone at x = 1 does not move.
        assertFalse(blockEvent(0));
        assertFalse(extended(0));
        assertBlocks(HONEY, STONE, OBSIDIAN);
    }

    @Test
    void unpoweredHoneyPistonPullsTheBlockBackButNotObsidian() {
        // The head sits at x = 1 with stone at x = 2; retracting removes the head and pulls the
        // stone into x = 1, leaving air at x = 2.
        place(true, HONEY, HEAD, STONE);
        assertTrue(blockEvent(1));
        assertFalse(extended(0));
        assertBlocks(HONEY, STONE, AIR);

        place(true, HONEY, HEAD, OBSIDIAN);
        // The result is not checked; only the blocks are: the head at x = 1 is gone and the
        // obsidian is not pulled.
        blockEvent(1);
        assertBlocks(HONEY, AIR, OBSIDIAN);
    }

    @Test
    void pistonPushesARetractedHoneyPistonButNotAnExtendedOne() {
        // A plain piston with a retracted honey piston in front: the honey piston is pushed to x =
        // 2 and a plain head takes x = 1.
        place(false, class_2246.field_10560, HONEY);
        power();
        assertTrue(blockEvent(0));
        assertBlocks(class_2246.field_10560, class_2246.field_10379, HONEY);

        // AIR overwrites the honey piston that the first half pushed to x = 2; then x = 1 is set
        // to an extended honey piston.
        place(false, class_2246.field_10560, HONEY, AIR);
        world.method_8652(pos(1), world.method_8320(pos(1)).method_11657(class_2665.field_12191, true), 3);
        // An extended honey piston cannot be pushed, so the event fails and nothing moves.
        assertFalse(blockEvent(0));
        assertBlocks(class_2246.field_10560, HONEY, AIR);
    }

    @Test
    void stickyPistonPullsAHoneyPistonBackButNotObsidian() {
        // A sticky piston, extended with its head at x = 1 and a honey piston at x = 2, is
        // retracted and pulls the honey piston to x = 1.
        place(true, class_2246.field_10615, class_2246.field_10379, HONEY);
        assertTrue(blockEvent(1));
        assertFalse(extended(0));
        assertBlocks(class_2246.field_10615, HONEY, AIR);

        place(true, class_2246.field_10615, class_2246.field_10379, OBSIDIAN);
        // Obsidian is not pulled, so after the head is removed x = 1 is air.
        blockEvent(1);
        assertBlocks(class_2246.field_10615, AIR, OBSIDIAN);
    }
}
