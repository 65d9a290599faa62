/*
 * Tests the wheelbarrow in its block and entity forms. Breaking the block turns it into an entity
 * that keeps its items. The entity takes in nearby items every eight ticks, use and sneak-use make
 * it follow or open its menu, a player's hit turns it back into a block, and dying or saving keeps
 * or drops its stacks. Each test gets fresh worlds and a fresh player from the fields. The
 * constructor points the shared client instance at `client`, so inventory synced from a server
 * entity lands on copies made by clientCopy. runServerTasksAfter plays the server thread, which
 * alone moves a following entity.
 */
package de.zaltatia.sarosconstructionmod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zaltatia.sarosconstructionmod.TestGame;
import de.zaltatia.sarosconstructionmod.block.WheelbarrowBlock;
import de.zaltatia.sarosconstructionmod.block.entity.WheelbarrowBlockEntity;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlocks;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModEntities;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModItems;
import de.zaltatia.sarosconstructionmod.world.inventory.WheelbarrowGUIMenu;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WheelbarrowEntityTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with its own empty server
     * world, client world and player at (0.5, 64, 0.5).
     */
    private final class_3218 world = new class_3218();
    private final class_638 client = new class_638();
    private final class_2338 pos = new class_2338(0, 64, 0);
    private final class_3222 player = TestGame.serverPlayer(world, 0.5, 64, 0.5, 0);

    @BeforeAll
    static void boot() {
        // Static and run once, before JUnit builds any instance, so the mod's registrations exist
        // when the field initializers and tests use them.
        TestGame.boot();
    }

    WheelbarrowEntityTest() {
        // The instance from class_310.method_1551() is shared by all tests, so each new test
        // points it back at its own client world, where synced inventory is delivered.
        class_310.method_1551().field_1687 = client;
    }

    /**
     * Puts the entity inside the block at pos and fills slots 0, 1, 2 and on with the given stacks
     * in order; with none it stays empty.
     */
    private WheelbarrowEntityEntity spawn(class_1799... stacks) {
        WheelbarrowEntityEntity entity = SarosConstructionModModEntities.WHEELBARROW_ENTITY.method_5883(world);
        entity.method_5814(0.5, 64, 0.5);
        world.method_8649(entity);
        for (int i = 0; i < stacks.length; i++) {
            entity.method_5447(i, stacks[i]);
        }
        return entity;
    }

    /** The client's copy of a server entity, as its spawn packet would make it. */
    private WheelbarrowEntityEntity clientCopy(WheelbarrowEntityEntity entity) {
        WheelbarrowEntityEntity copy = SarosConstructionModModEntities.WHEELBARROW_ENTITY.method_5883(client);
        // Synced inventory finds client entities by this id, so the copy must share it.
        copy.method_5838(entity.method_5628());
        client.method_8649(copy);
        return copy;
    }

    private static void tick(WheelbarrowEntityEntity entity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // The field_6012 counter rises before each tick call, so the eight-tick intake sees 1,
            // 2, 3 and on across calls.
            entity.field_6012++;
            entity.method_5773();
        }
    }

    @Test
    void playerStartingToBreakTheBlockTurnsItIntoAnEntityWithItsItems() {
        class_2680 state = SarosConstructionModModBlocks.WHEELBARROW.method_9564().method_11657(WheelbarrowBlock.FACING, class_2350.field_11034);
        world.method_8652(pos, state, 3);
        class_1799 stack = TestGame.cones(5);
        ((WheelbarrowBlockEntity) world.method_8321(pos)).method_5447(0, stack);
        // While sneaking, a start on either world leaves the very same state in place.
        player.method_5660(true);
        state.method_26204().method_9606(state, world, pos, player);
        state.method_26204().method_9606(state, client, pos, player);
        assertSame(state, world.method_8320(pos));

        player.method_5660(false);
        state.method_26204().method_9606(state, world, pos, player);
        assertTrue(world.method_8320(pos).method_26215());
        // No items lie within two blocks, because the block's items moved into the entity.
        assertTrue(world.method_18467(class_1542.class, new class_238(pos).method_1014(2)).isEmpty());
        WheelbarrowEntityEntity entity = world.method_18467(WheelbarrowEntityEntity.class, new class_238(pos)).get(0);
        // The block's centre for pos (0, 64, 0) is (0.5, 64, 0.5), and yaw 270 comes from the
        // facing given to the block.
        assertEquals(List.of(0.5, 64.0, 0.5, 270.0), List.of(entity.method_23317(), entity.method_23318(), entity.method_23321(), (double) entity.method_36454()));
        assertEquals(5, entity.method_5438(0).method_7947());
        // The entity holds a copy with the same count, not the stack put into the block entity.
        assertNotSame(stack, entity.method_5438(0));
        WheelbarrowEntityEntity copy = clientCopy(entity);
        // Only ticks run between making the copy and the check, so the 5 on the copy comes from
        // the entity's own ticking.
        tick(entity, 20);
        assertEquals(5, copy.method_5438(0).method_7947());
    }

    @Test
    void everyEightTicksItTakesInItemsAroundItAndSyncs() {
        WheelbarrowEntityEntity entity = spawn(TestGame.cones(60));
        WheelbarrowEntityEntity copy = clientCopy(entity);
        // At x 1.8 the item lies 1.3 blocks from the entity's x 0.5, close enough to be taken.
        class_1542 whole = new class_1542(world, 1.8, 64, 0.5, TestGame.cones(10));
        world.method_8649(whole);
        tick(entity, 7);
        assertTrue(whole.method_5805());
        tick(entity, 1);
        assertFalse(whole.method_5805());
        // Stacks stop at 64, so 60 plus 10 gives 64 in slot 0 and 6 in slot 1.
        assertEquals(List.of(64, 6), List.of(copy.method_5438(0).method_7947(), copy.method_5438(1).method_7947()));

        // All 36 slots at 63 leave room for exactly 36 more items, one per slot.
        for (int i = 0; i < 36; i++) {
            entity.method_5447(i, TestGame.cones(63));
        }
        class_1542 part = new class_1542(world, 0.5, 64, 0.5, TestGame.cones(40));
        world.method_8649(part);
        tick(entity, 8);
        // Of the 40 items, 36 go in and 4 stay on the ground, so only part of a stack is taken
        // when space runs out.
        assertEquals(4, part.method_6983().method_7947());
        assertEquals(64, copy.method_5438(35).method_7947());
    }

    /** Plays the server thread: waits, then runs the moves handed to it. */
    private void runServerTasksAfter(long millis) throws InterruptedException {
        Thread.sleep(millis);
        world.method_8503().runTasks();
    }

    private void awaitYaw(WheelbarrowEntityEntity entity, float yaw) throws InterruptedException {
        // Polls every 10 ms, at most 200 times, running queued server tasks. It does not fail by
        // itself, so a timeout shows up in the next assertion.
        for (int i = 0; i < 200 && entity.method_36454() != yaw; i++) {
            runServerTasksAfter(10);
        }
    }

    @Test
    void sneakUseOpensItsMenuAndUseStartsThenStopsFollowing() throws InterruptedException {
        WheelbarrowEntityEntity entity = spawn();
        player.method_5660(true);
        entity.method_5992(player, class_1268.field_5808);
        // The first slot of the opened menu is backed by the entity itself.
        assertSame(entity, ((WheelbarrowGUIMenu) player.field_7512).field_7761.get(0).field_7871);

        // Two blocks ahead of a player at x -1.5 lies block x -2: a solid block there is stepped onto.
        player.method_5660(false);
        player.method_5814(-1.5, 64, 0.5);
        world.method_8652(new class_2338(-2, 64, 2), SarosConstructionModModBlocks.CONE.method_9564(), 3);
        entity.method_5992(player, class_1268.field_5808);
        Thread.sleep(250);
        assertEquals(0, entity.method_36454(), "only the server thread moves it");
        awaitYaw(entity, 180);
        entity.method_5992(player, class_1268.field_5808);
        runServerTasksAfter(250);
        // The second use stops following. Its queued moves carry it two blocks on from the
        // player's z 0.5 to 2.5, up onto the placed block, so y is 65.
        assertEquals(List.of(-1.5, 65.0, 2.5), List.of(entity.method_23317(), entity.method_23318(), entity.method_23321()));

        // Yaw goes back to 0 so awaitYaw has a change to wait for, and the block ahead is cleared.
        entity.method_36456(0);
        world.method_8652(new class_2338(-2, 64, 2), net.minecraft.class_2246.field_10124.method_9564(), 3);
        entity.method_5992(player, class_1268.field_5808);
        awaitYaw(entity, 180);
        entity.method_5992(player, class_1268.field_5808);
        runServerTasksAfter(250);
        double stoppedAt = entity.method_23318();
        // With nothing underneath, it ends below 65 and then keeps that height.
        assertTrue(stoppedAt < 65);
        runServerTasksAfter(250);
        assertEquals(stoppedAt, entity.method_23318());

        // Hit back into a block while following, it no longer turns with the player.
        entity.method_5992(player, class_1268.field_5808);
        assertTrue(entity.method_5643(new class_1282(player), 1));
        runServerTasksAfter(250);
        player.method_36456(90);
        runServerTasksAfter(250);
        assertEquals(180, entity.method_36454());
    }

    @Test
    void aPlayersHitTurnsItBackIntoTheBlockWhereThereIsAir() {
        WheelbarrowEntityEntity entity = spawn(TestGame.cones(7));
        entity.method_36456(90);
        // A hit credited to a non-player entity is refused.
        assertFalse(entity.method_5643(new class_1282(new class_1542(world, 0, 64, 0, TestGame.cones(1))), 1));
        world.method_8652(pos, SarosConstructionModModBlocks.CONE.method_9564(), 3);
        // A player's hit is refused too while the space at pos is taken.
        assertFalse(entity.method_5643(new class_1282(player), 1));
        assertTrue(entity.method_5805());

        world.method_8652(pos, net.minecraft.class_2246.field_10124.method_9564(), 3);
        assertTrue(entity.method_5643(new class_1282(player), 1));
        assertFalse(entity.method_5805());
        // Yaw 90 maps to field_11039 in the same way that field_11034 mapped to yaw 270 in the
        // break test.
        assertEquals(class_2350.field_11039, world.method_8320(pos).method_11654(WheelbarrowBlock.FACING));
        class_1799 moved = ((WheelbarrowBlockEntity) world.method_8321(pos)).method_5438(0);
        assertEquals(7, moved.method_7947());
        // The block entity gets a copy of the 7, not the entity's own stack.
        assertNotSame(entity.method_5438(0), moved);
    }

    @Test
    void deathDropsAllButVanishingStacksAndNbtRoundTripSyncs() {
        class_1799 cursed = new class_1799(SarosConstructionModModItems.BARRIER);
        class_2487 curse = new class_2487();
        curse.method_10582("id", "minecraft:vanishing_curse");
        class_2499 enchantments = new class_2499();
        enchantments.add(curse);
        cursed.method_7948().method_10566("Enchantments", enchantments);
        WheelbarrowEntityEntity entity = spawn(TestGame.cones(3), cursed);
        entity.method_6078(new class_1282(player));
        // Only the cone drops, and the cursed stack is left out.
        assertEquals(List.of(SarosConstructionModModItems.CONE), world.method_18467(class_1542.class, new class_238(pos).method_1014(1))
                .stream().map(item -> item.method_6983().method_7909()).toList());

        class_2487 nbt = new class_2487();
        entity.method_5652(nbt);
        WheelbarrowEntityEntity loaded = spawn();
        WheelbarrowEntityEntity copy = clientCopy(loaded);
        loaded.method_5749(nbt);
        // Dying did not empty the inventory: both stacks were saved, and loading them also syncs
        // the 3 cones to the copy.
        assertTrue(net.minecraft.class_1890.method_8221(loaded.method_5438(1)));
        assertEquals(3, copy.method_5438(0).method_7947());
    }

    @Test
    void syncReceiverIgnoresAMissingWorldUnknownIdsAndOtherEntities() {
        WheelbarrowEntityEntity entity = spawn(TestGame.cones(2));
        // `other` is a client entity of another type with the same id, so the receiver must check
        // the type and leave its single item alone.
        class_1542 other = new class_1542(client, 0, 64, 0, TestGame.cones(1));
        other.method_5838(entity.method_5628());
        client.method_8649(other);
        entity.syncInventoryToClients();
        assertEquals(1, other.method_6983().method_7947());
        // With no client world, the sync must return without error.
        class_310.method_1551().field_1687 = null;
        entity.syncInventoryToClients();
        class_310.method_1551().field_1687 = client;
        other.method_31472();
        WheelbarrowEntityEntity copy = clientCopy(entity);
        entity.syncInventoryToClients();
        assertEquals(2, copy.method_5438(0).method_7947());
        // Taking both items out of slot 0 empties the copy at once, with no tick or explicit sync
        // between.
        entity.method_5434(0, 2);
        assertTrue(copy.method_5438(0).method_7960());
    }
}
