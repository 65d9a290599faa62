/*
 * Tests the wheelbarrow block and its block entity in a fresh server world, with the player south
 * of the origin looking north. Placing through TestGame.place creates the block entity, which
 * placed() fetches back from the world. The cases cover facing, waterlogging, the server-only menu
 * opening, per-facing outlines, resistance, drops and the pickaxe tag, comparator output, spilling
 * on removal, ticker selection, pickup every eighth tick, inventory limits, the NBT round trip and
 * the use-distance check.
 */
package de.zaltatia.sarosconstructionmod.block.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zaltatia.sarosconstructionmod.TestGame;
import de.zaltatia.sarosconstructionmod.block.WheelbarrowBlock;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlockEntities;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlocks;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModItems;
import de.zaltatia.sarosconstructionmod.world.inventory.WheelbarrowGUIMenu;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5558;
import net.minecraft.class_638;
import net.minecraft.class_8567;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WheelbarrowBlockEntityTest {
    private final class_3218 world = new class_3218();
    private final class_2338 pos = new class_2338(0, 64, 0);
    private final class_3222 player = TestGame.serverPlayer(world, 0.5, 64, 3.5, 180);
    private final class_2248 block = SarosConstructionModModBlocks.WHEELBARROW;

    @BeforeAll
    static void boot() {
        TestGame.boot();
    }

    private WheelbarrowBlockEntity placed() {
        TestGame.place(block, player, pos);
        // The cast fails if placement left no block entity at pos or one of another class.
        return (WheelbarrowBlockEntity) world.method_8321(pos);
    }

    private List<class_1542> itemsOnGround() {
        // Collects item entities in a box around pos, which is where spilled stacks land.
        return world.method_18467(class_1542.class, new class_238(pos).method_1014(1));
    }

    @Test
    void placedWheelbarrowFacesThePlacerAndOpensItsMenuOnUse() {
        WheelbarrowBlockEntity be = placed();
        class_2680 state = world.method_8320(pos);
        assertEquals(class_2350.field_11035, state.method_11654(WheelbarrowBlock.FACING));
        assertFalse(state.method_11654(WheelbarrowBlock.WATERLOGGED));
        // Server-side use returns field_5812 and opens a WheelbarrowGUIMenu on the player.
        assertEquals(class_1269.field_5812, block.method_9534(state, world, pos, player, class_1268.field_5808, null));
        WheelbarrowGUIMenu menu = assertInstanceOf(WheelbarrowGUIMenu.class, player.field_7512);
        // The menu's first slot reads the very block entity, so moves in the menu change the
        // block's inventory directly.
        assertSame(be, menu.field_7761.get(0).field_7871);

        class_638 client = new class_638();
        class_1657 clientPlayer = TestGame.clientPlayer(client);
        // On the client, use reports the same result but opens no menu.
        assertEquals(class_1269.field_5812, block.method_9534(state, client, pos, clientPlayer, class_1268.field_5808, null));
        assertNull(clientPlayer.field_7512);
        world.method_8652(pos.method_10093(class_2350.field_11034), TestGame.WATER.method_9564(), 3);
        assertTrue(TestGame.place(block, player, pos.method_10093(class_2350.field_11034)).method_11654(WheelbarrowBlock.WATERLOGGED));
    }

    @Test
    void outlineReachesPastTheFacingAndResistanceDropsAndPickaxeTagHold() throws Exception {
        // Each row holds minX, minZ, maxX, maxZ for north, south, west and east. Facing north, z
        // runs from -15.65 to 19, reaching 15.65 pixels past the north edge and 3 past the south,
        // a length of 34.65. Height is always 5.325 to 12.7, the same band as the model's box.
        double[][] bounds = {{1, -15.65, 15, 19}, {1, -3, 15, 31.65}, {-15.65, 1, 19, 15}, {-3, 1, 31.65, 15}};
        class_2350[] facings = {class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034};
        for (int i = 0; i < 4; i++) {
            class_238 box = block.method_9530(block.method_9564().method_11657(WheelbarrowBlock.FACING, facings[i]), world, pos, null).method_1107();
            assertEquals(new class_238(bounds[i][0] / 16, 5.325 / 16, bounds[i][1] / 16, bounds[i][2] / 16, 12.7 / 16, bounds[i][3] / 16), box);
        }
        assertEquals(6000000.0F, block.method_9520());
        // Only the first stack is checked: it must be the wheelbarrow item.
        assertEquals(SarosConstructionModModItems.WHEELBARROW, block.method_9560(block.method_9564(), new class_8567.class_8568(world)).get(0).method_7909());
        // It requires a tool, so it drops only when a mineable tag names it.
        assertTrue(new String(getClass().getResourceAsStream("/data/minecraft/tags/blocks/mineable/pickaxe.json").readAllBytes())
                .contains("\"saros_construction_mod:wheelbarrow\""));
    }

    @Test
    void comparatorOutputGrowsWithFullness() {
        WheelbarrowBlockEntity be = placed();
        // Empty reads 0; one full stack in 36 slots already reads 1; all 36 full reads 15.
        assertEquals(0, block.method_9572(world.method_8320(pos), world, pos));
        be.method_5447(0, TestGame.cones(64));
        assertEquals(1, block.method_9572(world.method_8320(pos), world, pos));
        for (int i = 0; i < 36; i++) {
            be.method_5447(i, TestGame.cones(64));
        }
        assertEquals(15, block.method_9572(world.method_8320(pos), world, pos));
    }

    @Test
    void replacingTheBlockSpillsItsItemsButTurningItKeepsThem() {
        WheelbarrowBlockEntity be = placed();
        be.method_5447(3, TestGame.cones(5));
        // Re-setting the same block with another facing keeps the same block entity and spills
        // nothing.
        world.method_8652(pos, world.method_8320(pos).method_11657(WheelbarrowBlock.FACING, class_2350.field_11043), 3);
        assertSame(be, world.method_8321(pos));
        assertTrue(itemsOnGround().isEmpty());
        // Swapping in field_10124 removes the block entity and drops its 5 cones as one item
        // entity.
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        assertNull(world.method_8321(pos));
        assertEquals(5, itemsOnGround().get(0).method_6983().method_7947());
    }

    @Test
    void tickerIsHandedOutOnTheServerForThisTypeOnly() {
        class_2680 state = TestGame.place(block, player, pos);
        // A second block entity type is built for the same block; the block must hand out no
        // ticker for it, nor for a client world.
        class_2591<WheelbarrowBlockEntity> other = class_2591.class_2592.method_20528(WheelbarrowBlockEntity::new, block).method_11034(null);
        assertNull(((WheelbarrowBlock) block).method_31645(new class_638(), state, SarosConstructionModModBlockEntities.WHEELBARROW));
        assertNull(((WheelbarrowBlock) block).method_31645(world, state, other));
        assertFalse(((WheelbarrowBlock) block).method_31645(world, state, SarosConstructionModModBlockEntities.WHEELBARROW) == null);
    }

    @Test
    void everyEighthTickPullsInItemsAroundIt() {
        WheelbarrowBlockEntity be = placed();
        class_5558<WheelbarrowBlockEntity> ticker = ((WheelbarrowBlock) block).method_31645(world, world.method_8320(pos), SarosConstructionModModBlockEntities.WHEELBARROW);
        be.method_5447(0, TestGame.cones(50));
        class_1542 topUp = new class_1542(world, 1.5, 64.5, 0.5, TestGame.cones(20));
        class_1542 far = new class_1542(world, 3.5, 64.5, 0.5, TestGame.cones(1));
        world.method_8649(topUp);
        world.method_8649(far);
        // Ticks 1 to 7 leave the item alone; the 8th call pulls it in. Slot 0 goes from 50 to 64,
        // and the other 6 of the 20 cones fill slot 1.
        for (int tick = 1; tick < 8; tick++) {
            ticker.tick(world, pos, world.method_8320(pos), be);
        }
        assertTrue(topUp.method_5805());
        ticker.tick(world, pos, world.method_8320(pos), be);
        assertFalse(topUp.method_5805());
        assertEquals(List.of(64, 6), List.of(be.method_5438(0).method_7947(), be.method_5438(1).method_7947()));
        // The item at x 3.5 sits 3 blocks from the block's centre and is not pulled in.
        assertTrue(far.method_5805());

        // With every slot at 63, the container has room for 36 more. Of the 40 cones, 4 remain in
        // an item that stays alive. The eight ticks are certain to include one pull.
        for (int i = 0; i < 36; i++) {
            be.method_5447(i, TestGame.cones(63));
        }
        class_1542 tooMany = new class_1542(world, 0.5, 64.5, 0.5, TestGame.cones(40));
        world.method_8649(tooMany);
        for (int tick = 0; tick < 8; tick++) {
            ticker.tick(world, pos, world.method_8320(pos), be);
        }
        assertTrue(tooMany.method_5805());
        assertEquals(4, tooMany.method_6983().method_7947());
    }

    @Test
    void inventoryRulesAndNbtRoundTrip() {
        int[] changes = {0};
        // The override counts calls to method_5431, so the test can see which inventory operations
        // report a change.
        WheelbarrowBlockEntity be = new WheelbarrowBlockEntity(pos, block.method_9564()) {
            @Override
            public void method_5431() {
                changes[0]++;
            }
        };
        assertEquals(36, be.method_5439());
        // Removing from an empty slot returns an empty stack and reports no change.
        assertTrue(be.method_5434(0, 1).method_7960());
        assertEquals(0, changes[0]);
        // A stack of 100 is capped at 64 in the slot. Taking 10 returns 10 and leaves 54; the set
        // and the removal each report one change.
        be.method_5447(0, TestGame.cones(100));
        assertEquals(64, be.method_5438(0).method_7947());
        assertEquals(10, be.method_5434(0, 10).method_7947());
        assertEquals(2, changes[0]);
        assertEquals("Wheelbarrow", be.method_5476().getString());

        class_2487 nbt = new class_2487();
        // Writing and then reading into a new entity carries slot 0 over with its 54 cones.
        // Clearing afterwards leaves the loaded inventory empty.
        be.method_11007(nbt);
        WheelbarrowBlockEntity loaded = new WheelbarrowBlockEntity(pos, block.method_9564());
        loaded.method_11014(nbt);
        assertEquals(54, loaded.method_5438(0).method_7947());
        assertEquals(SarosConstructionModModItems.CONE, loaded.method_5438(0).method_7909());
        loaded.method_5448();
        assertTrue(loaded.method_5442());
    }

    @Test
    void usableOnlyAsTheBlockEntityAtItsPositionWithinEightBlocks() {
        WheelbarrowBlockEntity be = placed();
        assertTrue(be.method_5443(player));
        // At z 8.6 the player is 8.1 blocks from the block's centre at 0.5, 64.5, 0.5, just beyond
        // eight, so use is refused.
        player.method_5814(0.5, 64.5, 8.6);
        assertFalse(be.method_5443(player));
        player.method_5814(0.5, 64.5, 1.5);
        // Once the block is gone, use is refused even from 1 block away. A block entity never
        // placed in a world is refused too.
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        assertFalse(be.method_5443(player));
        assertFalse(new WheelbarrowBlockEntity(pos, block.method_9564()).method_5443(player));
    }
}
