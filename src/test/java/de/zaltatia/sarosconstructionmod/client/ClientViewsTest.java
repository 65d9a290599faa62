/*
 * Tests the parts the player sees: the wheelbarrow menu's layout and shift-click moves, the screen
 * built for the menu's client form, and the block entity and entity renderers. Drawing is observed
 * through the item renderer's drawn list, cleared before each test, and through the draw context's
 * own drawn list. The tests compare what was drawn, in what order, in which mode and at which
 * translation.
 */
package de.zaltatia.sarosconstructionmod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zaltatia.sarosconstructionmod.TestGame;
import de.zaltatia.sarosconstructionmod.block.WheelbarrowBlock;
import de.zaltatia.sarosconstructionmod.block.entity.WheelbarrowBlockEntity;
import de.zaltatia.sarosconstructionmod.client.renderer.WheelbarrowEntityRenderer;
import de.zaltatia.sarosconstructionmod.entity.WheelbarrowEntityEntity;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlockEntities;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlocks;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModEntities;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModItems;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModMenus;
import de.zaltatia.sarosconstructionmod.world.inventory.WheelbarrowGUIMenu;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5614;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_827;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientViewsTest {
    private final class_3218 world = new class_3218();
    private final class_3222 player = TestGame.serverPlayer(world, 0.5, 64, 0.5, 0);
    /**
     * The item renderer comes from the shared client instance, so its drawn list outlives each
     * test and must be cleared.
     */
    private final class_918 items = class_310.method_1551().method_1480();

    @BeforeAll
    static void boot() {
        TestGame.boot();
    }

    @BeforeEach
    void clearDrawnItems() {
        items.drawn.clear();
    }

    private Vector3f drawnAt(int index) {
        // Reads the translation part of the pose recorded for the index-th drawn item.
        return items.drawn.get(index).pose().getTranslation(new Vector3f());
    }

    @Test
    void menuShiftClicksBetweenContainerAndPlayer() {
        class_1277 container = new class_1277(36);
        container.method_5447(0, new class_1799(SarosConstructionModModItems.CONE, 10));
        WheelbarrowGUIMenu menu = new WheelbarrowGUIMenu(1, player.method_31548(), container);
        // 36 container slots, 27 player inventory slots and 9 hotbar slots make 72 menu slots.
        assertEquals(72, menu.field_7761.size());
        // Slot 0 sits at 8,18 and slot 36 at 8,102, first in the player's rows. Slot 71 is the
        // last hotbar slot, at 8 + 8 × 18 = 152, 160.
        assertEquals(List.of(8, 18, 8, 102, 152, 160), List.of(menu.field_7761.get(0).field_7873, menu.field_7761.get(0).field_7872,
                menu.field_7761.get(36).field_7873, menu.field_7761.get(36).field_7872, menu.field_7761.get(71).field_7873, menu.field_7761.get(71).field_7872));
        // Moving out of the container fills player slots from the end. Menu slot 71 is hotbar
        // column 8, which is inventory index 8, where the 10 cones land.
        assertEquals(10, menu.method_7601(player, 0).method_7947());
        assertTrue(container.method_5438(0).method_7960());
        assertEquals(10, player.method_31548().method_5438(8).method_7947());
        // Shift-clicking slot 71 moves the cones back into container slot 0. Clicking it again,
        // now empty, returns an empty stack.
        menu.method_7601(player, 71);
        assertEquals(10, container.method_5438(0).method_7947());
        assertTrue(menu.method_7601(player, 71).method_7960());
        // A plain container accepts the player. A block entity that was never placed is refused,
        // as in the block entity tests.
        assertTrue(menu.method_7597(player));
        assertFalse(new WheelbarrowGUIMenu(1, player.method_31548(), new WheelbarrowBlockEntity(new class_2338(0, 0, 0),
                SarosConstructionModModBlocks.WHEELBARROW.method_9564())).method_7597(player));
    }

    @Test
    @SuppressWarnings("unchecked")
    void screenOpensOverTheClientMenuAndDrawsItsTextureCentred() {
        // The menu type's factory makes the client form, so slot 0's container is a new 36-slot
        // one.
        WheelbarrowGUIMenu menu = SarosConstructionModModMenus.WHEELBARROW_GUI.method_17390(2, player.method_31548());
        assertTrue(menu.method_7597(player));
        assertEquals(36, menu.field_7761.get(0).field_7871.method_5439());
        class_437 screen = ((class_3929.class_3930<WheelbarrowGUIMenu, ?>) class_3929.PROVIDERS.get(SarosConstructionModModMenus.WHEELBARROW_GUI))
                .create(menu, player.method_31548(), class_2561.method_43470("Wheelbarrow"));
        // In a 400 × 300 screen the 176 × 184 texture is centred at (400 − 176) / 2 = 112 and (300
        // − 184) / 2 = 58.
        screen.field_22789 = 400;
        screen.field_22790 = 300;
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        String texture = "saros_construction_mod:textures/screens/wheelbarrow_gui.png";
        assertEquals(List.of("background", "texture " + texture + " at 112,58 size 176x184", "slots 72", "inventory label at y 92", "tooltip"), context.drawn);
        // The texture id maps to the classpath path
        // /assets/saros_construction_mod/textures/screens/wheelbarrow_gui.png.
        assertNotNull(getClass().getResource("/assets/" + texture.replace(":", "/")));
    }

    @Test
    void blockRendererDrawsUpToThirtyTwoStacksInCopiesByCountTurnedByFacing() {
        class_827<WheelbarrowBlockEntity> renderer = ((class_5614<WheelbarrowBlockEntity>) BlockEntityRendererRegistry.FACTORIES.get(SarosConstructionModModBlockEntities.WHEELBARROW))
                .create(new class_5614.class_5615());
        class_2338 pos = new class_2338(0, 64, 0);
        // A block entity outside any world draws nothing, even while it holds an item.
        WheelbarrowBlockEntity loose = new WheelbarrowBlockEntity(pos, SarosConstructionModModBlocks.WHEELBARROW.method_9564());
        loose.method_5447(0, new class_1799(SarosConstructionModModItems.CONE));
        renderer.method_3569(loose, 0, new class_4587(), null, 0, 0);
        assertTrue(items.drawn.isEmpty());

        // The wheelbarrow stands in both worlds; the client's block entity draws what the server's sends.
        class_638 client = class_310.method_1551().field_1687 = new class_638();
        class_2680 state = SarosConstructionModModBlocks.WHEELBARROW.method_9564().method_11657(WheelbarrowBlock.FACING, class_2350.field_11035);
        world.method_8652(pos, state, 3);
        client.method_8652(pos, state, 3);
        WheelbarrowBlockEntity be = (WheelbarrowBlockEntity) world.method_8321(pos);
        int[] counts = {20, 21, 64, 1};
        // Slots 1 to 3 get 21, 64 and 1 cones, slot 4 gets 100 and the rest 1 each; the direct
        // list writes skip the 64 cap. Slot 0 is then set to 20 and slot 1 emptied.
        for (int i = 1; i < 36; i++) {
            be.getItems().set(i, new class_1799(SarosConstructionModModItems.CONE, i < 4 ? counts[i] : i == 4 ? 100 : 1));
        }
        be.method_5447(0, new class_1799(SarosConstructionModModItems.CONE, 20));
        be.method_5434(1, 21);
        renderer.method_3569((WheelbarrowBlockEntity) client.method_8321(pos), 0, new class_4587(), null, 0, 0);
        // The expected total reads as 1 copy for slot 0's 20, 4 for slot 2's 64, 1 for slot 3's
        // single cone and 4 for slot 4's 100. Then come 28 single cones from slots 5 to 32, making
        // 32 non-empty stacks; slots 33 to 35 are not drawn.
        assertEquals(1 + 4 + 1 + 4 + 28, items.drawn.size());
        assertEquals(class_811.field_4319, items.drawn.get(0).mode());
        // South turns the grid half round the block's centre: the first item sits at 0.5 - START.
        assertEquals(new Vector3f(0.795f, 0.42f, 0.93f).toString(), drawnAt(0).toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    void entityRendererDrawsItemsTurnedByYawThenTheModel() {
        WheelbarrowEntityRenderer renderer = (WheelbarrowEntityRenderer) ((class_5617<WheelbarrowEntityEntity>) EntityRendererRegistry.FACTORIES
                .get(SarosConstructionModModEntities.WHEELBARROW_ENTITY)).create(new class_5617.class_5618());
        WheelbarrowEntityEntity entity = SarosConstructionModModEntities.WHEELBARROW_ENTITY.method_5883(world);
        // Maps the entity to its texture id.
        assertEquals("saros_construction_mod:textures/entities/schub.png", renderer.method_3931(entity).toString());
        entity.method_5447(0, new class_1799(SarosConstructionModModItems.CONE));
        List<String> drawn = new ArrayList<>();
        // The buffer callback records how many items had been drawn when the model asked for its
        // layer, proving that items come before the model. Returning null is enough for this
        // check.
        renderer.method_4072(entity, 90, 0, new class_4587(), layer -> {
            drawn.add(items.drawn.size() + " items, then " + layer);
            return null;
        }, 0);
        // Exactly one item, the single cone, is drawn before the one layer request.
        assertEquals(List.of("1 items, then entity_cutout_no_cull saros_construction_mod:textures/entities/schub.png"), drawn);
        // 180 - 90 turns the first grid place (-0.295, 0.42, -0.43) a quarter round Y.
        assertEquals(new Vector3f(-0.43f, 0.42f, 0.295f).toString(), drawnAt(0).toString());
    }
}
