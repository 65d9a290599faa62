/*
 * Tests the cone, barke and barrier blocks in a fresh server world. A server player stands at z
 * 3.5, south of the origin, looking north. TestGame.place puts blocks down so that placement reads
 * the player's yaw and any fluid already in the cell. Shapes are compared as bounding boxes
 * written in pixels through box, and use goes through the main hand. The cases cover shapes,
 * drops, facing, waterlogging, sneak-use light toggling on server and client, rotation, mirroring,
 * fluid ticks on neighbour updates, barrier connection from neighbours, and break speed.
 */
package de.zaltatia.sarosconstructionmod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zaltatia.sarosconstructionmod.TestGame;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3612;
import net.minecraft.class_638;
import net.minecraft.class_8567;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConstructionBlocksTest {
    /**
     * JUnit builds a new instance for each test method by default, so every test gets its own
     * world, position and player.
     */
    private final class_3218 world = new class_3218();
    private final class_2338 pos = new class_2338(0, 64, 0);
    // Yaw 180 looks north, so placed blocks face south.
    private final class_3222 player = TestGame.serverPlayer(world, 0.5, 64, 3.5, 180);

    @BeforeAll
    static void boot() {
        TestGame.boot();
    }

    private static class_238 box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // Converts pixel units to block units; for example box(1, 0, 1, 15, 16, 15) runs from
        // 0.0625 to 0.9375 across and spans full height.
        return new class_238(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    private List<class_1799> drops(class_2248 block) {
        // Drops are taken from the default state with a loot context built only from the world, so
        // no tool or player takes part.
        return block.method_9560(block.method_9564(), new class_8567.class_8568(world));
    }

    private class_1269 use(class_2680 state, class_1657 user) {
        // The side is decided by the user's own world, so passing a client player exercises client
        // behaviour at the same pos. The hit result is null.
        return state.method_26204().method_9534(state, user.method_37908(), pos, user, class_1268.field_5808, null);
    }

    @Test
    void coneIsASteppedConeAndDropsItself() {
        class_2248 cone = SarosConstructionModModBlocks.CONE;
        // Only the outline's overall bounding box is compared: 1 to 15 pixels across and 16 high.
        assertEquals(box(1, 0, 1, 15, 16, 15), cone.method_9530(cone.method_9564(), world, pos, null).method_1107());
        // Exactly one stack holding a single cone.
        assertEquals(List.of("1 saros_construction_mod:cone"), drops(cone).stream().map(class_1799::toString).toList());
    }

    @Test
    void barkeFacesThePlacerAndIsWaterloggedOnlyInWater() {
        class_2248 barke = SarosConstructionModModBlocks.BARKE;
        class_2680 dry = TestGame.place(barke, player, pos);
        // The player looks north, so the placed block faces south, back toward the player.
        assertEquals(class_2350.field_11035, dry.method_11654(BarkeBlock.FACING));
        assertFalse(dry.method_11654(BarkeBlock.WATERLOGGED));
        assertFalse(dry.method_11654(BarkeBlock.LIGHT_ON));
        // Water is put one block east first; placing into that cell must produce a waterlogged
        // state whose fluid is water.
        world.method_8652(pos.method_10093(class_2350.field_11034), TestGame.WATER.method_9564(), 3);
        class_2680 wet = TestGame.place(barke, player, pos.method_10093(class_2350.field_11034));
        assertTrue(wet.method_11654(BarkeBlock.WATERLOGGED));
        assertEquals(class_3612.field_15910, wet.method_26227().method_15772());
    }

    @Test
    void barkeLightTogglesOnSneakWithEmptyHandOnTheServerOnly() {
        class_2680 state = TestGame.place(SarosConstructionModModBlocks.BARKE, player, pos);
        // Without sneaking, use is expected to give field_5811; sneaking with an empty hand gives
        // field_21466 and turns the light on in the world.
        assertEquals(class_1269.field_5811, use(state, player));
        player.method_5660(true);
        assertEquals(class_1269.field_21466, use(state, player));
        assertTrue(world.method_8320(pos).method_11654(BarkeBlock.LIGHT_ON));
        // Holding a cone while sneaking falls back to field_5811. The check reads the world's
        // current state because the toggle replaced the earlier one.
        player.method_6122(class_1268.field_5808, new class_1799(SarosConstructionModModBlocks.CONE));
        assertEquals(class_1269.field_5811, use(world.method_8320(pos), player));

        // In a client world the same sneak-use returns field_5812, but the client's block keeps
        // its light off, so only the server toggles.
        class_638 client = new class_638();
        class_1657 clientPlayer = TestGame.clientPlayer(client);
        client.method_8652(pos, state, 3);
        clientPlayer.method_5660(true);
        assertEquals(class_1269.field_5812, use(state, clientPlayer));
        assertFalse(client.method_8320(pos).method_11654(BarkeBlock.LIGHT_ON));
    }

    @Test
    void barkeShapesTooltipTurnsWaterTicksAndDrops() {
        class_2248 barke = SarosConstructionModModBlocks.BARKE;
        class_2680 state = barke.method_9564().method_11657(BarkeBlock.LIGHT_ON, true);
        // A lit barke outlines 6 pixels square and 19 high, rising above its block. The second
        // shape query on the same state is expected to be empty.
        assertEquals(box(5, 0, 5, 11, 19, 11), barke.method_9530(state, world, pos, null).method_1107());
        assertTrue(barke.method_26159(state, world, pos, null).method_1110());
        List<class_2561> tooltip = new ArrayList<>();
        barke.method_9568(new class_1799(barke), world, tooltip, null);
        assertEquals("Shift + Right Click to toggle light", tooltip.get(0).getString());

        // Rotating by field_11463 must give the same state as setting FACING to east; mirroring by
        // field_11300 must give south.
        assertEquals(state.method_11657(BarkeBlock.FACING, class_2350.field_11034), state.method_26186(class_2470.field_11463));
        assertEquals(state.method_11657(BarkeBlock.FACING, class_2350.field_11035), barke.method_9569(state, class_2415.field_11300));

        // A neighbour update on a dry state schedules no fluid tick.
        barke.method_9559(state, class_2350.field_11043, state, world, pos, pos.method_10093(class_2350.field_11043));
        assertTrue(world.scheduledFluidTicks.isEmpty());
        class_2680 wet = state.method_11657(BarkeBlock.WATERLOGGED, true);
        // A waterlogged state comes back unchanged and schedules one water tick at pos, recorded
        // with 5.
        assertEquals(wet, barke.method_9559(wet, class_2350.field_11043, state, world, pos, pos.method_10093(class_2350.field_11043)));
        assertEquals(List.of(new net.minecraft.class_1937.ScheduledTick(pos, class_3612.field_15910, 5)), world.scheduledFluidTicks);
        assertEquals(1, drops(barke).size());
    }

    @Test
    void barrierConnectsAndMirrorsFromItsNeighbours() {
        class_2248 barrier = SarosConstructionModModBlocks.BARRIER;
        // With no barrier beside it, the panel is one pixel thick across the block centre (z 7.5
        // to 8.5) and 22 pixels wide, from x -3 to 19, overhanging 3 pixels on each side.
        class_2680 alone = TestGame.place(barrier, player, pos);
        assertFalse(alone.method_11654(BarrierBlock.CONNECTED));
        assertEquals(box(-3, 2, 7.5, 19, 17, 8.5), barrier.method_9530(alone, world, pos, null).method_1107());

        // Facing south, clockwise is west: a barrier with its neighbour to the west mirrors, one with
        // its neighbour to the east does not; one above only connects.
        class_2680 west = TestGame.place(barrier, player, pos.method_10093(class_2350.field_11034));
        // The variable names give where the neighbour lies. This barrier sits east of pos, so its
        // neighbour is to the west: it mirrors, and its box shifts 8 pixels toward +x, to 5 to 27.
        assertTrue(west.method_11654(BarrierBlock.CONNECTED));
        assertTrue(west.method_11654(BarrierBlock.MIRRORED));
        assertEquals(box(5, 2, 7.5, 27, 17, 8.5), barrier.method_9530(west, world, pos, null).method_1107());
        // Placed west of pos, its neighbour is to the east: it stays unmirrored and its box shifts
        // 8 pixels toward -x, to -11 to 11.
        class_2680 east = TestGame.place(barrier, player, pos.method_10093(class_2350.field_11039));
        assertFalse(east.method_11654(BarrierBlock.MIRRORED));
        assertEquals(box(-11, 2, 7.5, 11, 17, 8.5), barrier.method_9530(east, world, pos, null).method_1107());
        // Placed above pos, it connects to the barrier below but does not mirror.
        class_2680 below = TestGame.place(barrier, player, pos.method_10093(class_2350.field_11036));
        assertTrue(below.method_11654(BarrierBlock.CONNECTED));
        assertFalse(below.method_11654(BarrierBlock.MIRRORED));

        class_2680 eastFacing = barrier.method_9564().method_11657(BarrierBlock.FACING, class_2350.field_11034);
        // Facing east swaps the axes: the panel is thin in x (7.5 to 8.5) and runs from z -3 to
        // 19.
        assertEquals(box(7.5, 2, -3, 8.5, 17, 19), barrier.method_9530(eastFacing, world, pos, null).method_1107());
        // A neighbour update from the east, with a barrier now there, returns the lone state
        // unchanged.
        assertEquals(alone, barrier.method_9559(alone, class_2350.field_11034, west, world, pos, pos.method_10093(class_2350.field_11034)));
    }

    @Test
    void barrierBreaksFasterWithAPickaxeAndTogglesItsLight() {
        class_2248 barrier = SarosConstructionModModBlocks.BARRIER;
        class_2680 state = TestGame.place(barrier, player, pos);
        // Bare-handed break progress is 0.05 per tick; holding the pickaxe item made here raises
        // it to 0.5, ten times faster.
        assertEquals(0.05f, barrier.method_9594(state, player, world, pos));
        player.method_6122(class_1268.field_5808, new class_1799(new class_1810(new class_1792.class_1793())));
        assertEquals(0.5f, barrier.method_9594(state, player, world, pos));

        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_5660(true);
        // The barrier shares the barke's sneak-use light toggle and tooltip text.
        assertEquals(class_1269.field_21466, use(state, player));
        assertTrue(world.method_8320(pos).method_11654(BarrierBlock.LIGHT_ON));
        List<class_2561> tooltip = new ArrayList<>();
        barrier.method_9568(new class_1799(barrier), world, tooltip, null);
        assertEquals("Shift + Right Click to toggle light", tooltip.get(0).getString());
        assertEquals(1, drops(barrier).size());
    }
}
