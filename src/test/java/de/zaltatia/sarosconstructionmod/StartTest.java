/*
 * Checks what the mod's common and client start-up leave in the registries after TestGame.boot
 * runs once for the class. The common side covers the blocks, items, block entity type, entity
 * type with its default attribute, and menu type, in order. The client side covers render layers,
 * renderer factories, the screen provider, the packet receiver and the model layer. It also checks
 * the creative tab's title, language entry, icon and entries, and the logo item's stack size and
 * rarity.
 */
package de.zaltatia.sarosconstructionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.google.gson.JsonParser;

import de.zaltatia.sarosconstructionmod.client.model.Modelwheelbarrow_Converted;
import de.zaltatia.sarosconstructionmod.client.renderer.WheelbarrowBlockEntityRenderer;
import de.zaltatia.sarosconstructionmod.client.renderer.WheelbarrowEntityRenderer;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlockEntities;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlocks;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModEntities;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModItems;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModMenus;
import de.zaltatia.sarosconstructionmod.network.WheelbarrowInventorySyncPacket;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5134;
import net.minecraft.class_5614;
import net.minecraft.class_5617;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Every id in these tests lives under the mod's namespace, so only the path varies.
     */
    private static class_2960 id(String path) {
        return new class_2960("saros_construction_mod", path);
    }

    @BeforeAll
    static void boot() {
        TestGame.boot();
    }

    @Test
    void commonStartRegistersBlocksItemsTypesAndMenu() {
        // Comparing whole key lists, not membership, pins the registration order and fails if any
        // extra block id appears.
        assertEquals(List.of(id("cone"), id("barrier"), id("wheelbarrow"), id("barke")), List.copyOf(class_7923.field_41175.method_10235()));
        assertEquals(SarosConstructionModModBlocks.WHEELBARROW, class_7923.field_41175.method_10223(id("wheelbarrow")));
        // The item ids repeat the four block ids in the same order, preceded only by logo.
        assertEquals(List.of(id("logo"), id("cone"), id("barrier"), id("wheelbarrow"), id("barke")), List.copyOf(class_7923.field_41178.method_10235()));
        // Ties the barke block to the item field, so the block's item is the very object the items
        // class exposes.
        assertEquals(SarosConstructionModModItems.BARKE, SarosConstructionModModBlocks.BARKE.method_8389());
        assertEquals(SarosConstructionModModBlockEntities.WHEELBARROW, class_7923.field_41181.method_10223(id("wheelbarrow")));
        assertEquals(SarosConstructionModModEntities.WHEELBARROW_ENTITY, class_7923.field_41177.method_10223(id("wheelbarrow_entity")));
        // The entity type must have a default attribute set, and the one attribute checked must
        // default to 1.0.
        assertEquals(1.0, FabricDefaultAttributeRegistry.ATTRIBUTES.get(SarosConstructionModModEntities.WHEELBARROW_ENTITY).method_26864(class_5134.field_23716));
        assertEquals(SarosConstructionModModMenus.WHEELBARROW_GUI, class_7923.field_41187.method_10223(id("wheelbarrow_gui")));
    }

    @Test
    void clientStartRegistersLayersRenderersScreenReceiverAndModelLayer() {
        // Only cone, barrier and wheelbarrow get a render layer, in that order; barke is absent
        // from the map.
        assertEquals(List.of(SarosConstructionModModBlocks.CONE, SarosConstructionModModBlocks.BARRIER, SarosConstructionModModBlocks.WHEELBARROW),
                List.copyOf(BlockRenderLayerMap.LAYERS.keySet()));
        // distinct() leaves one element, so all three blocks share the single layer returned by
        // method_23577.
        assertEquals(List.of(class_1921.method_23577()), BlockRenderLayerMap.LAYERS.values().stream().distinct().toList());
        class_5617<?> entityRenderer = EntityRendererRegistry.FACTORIES.get(SarosConstructionModModEntities.WHEELBARROW_ENTITY);
        // Each factory is invoked with a fresh context, so the test proves the registered factory
        // builds the right renderer class, not just that a key exists.
        assertInstanceOf(WheelbarrowEntityRenderer.class, entityRenderer.create(new class_5617.class_5618()));
        class_5614<?> blockRenderer = BlockEntityRendererRegistry.FACTORIES.get(SarosConstructionModModBlockEntities.WHEELBARROW);
        assertInstanceOf(WheelbarrowBlockEntityRenderer.class, blockRenderer.create(new class_5614.class_5615()));
        // Only presence is checked here: a screen provider for the menu type and a receiver under
        // the packet's ID.
        assertFalse(class_3929.PROVIDERS.get(SarosConstructionModModMenus.WHEELBARROW_GUI) == null);
        assertFalse(ClientPlayNetworking.RECEIVERS.get(WheelbarrowInventorySyncPacket.ID) == null);
        // Exactly one model layer is registered, the wheelbarrow model's.
        assertEquals(List.of(Modelwheelbarrow_Converted.LAYER_LOCATION), List.copyOf(EntityModelLayerRegistry.PROVIDERS.keySet()));
    }

    @Test
    void tabHasItsTitleLogoIconAndEntriesInOrder() throws Exception {
        // The tab is registered under the mod id used as both namespace and path.
        class_1761 tab = class_7923.field_44687.method_10223(id("saros_construction_mod"));
        String key = "item_group.saros_construction_mod.saros_construction_mod";
        // The title compares equal to its translation key, so the lang file is read next to make
        // sure that key has a non-blank English text.
        assertEquals(key, tab.method_7737().getString());
        // The resource comes from the test classpath; try-with-resources closes the reader even
        // when an assertion fails.
        try (var lang = new InputStreamReader(getClass().getResourceAsStream("/assets/saros_construction_mod/lang/en_us.json"), StandardCharsets.UTF_8)) {
            assertFalse(JsonParser.parseReader(lang).getAsJsonObject().get(key).getAsString().isBlank());
        }
        assertEquals(SarosConstructionModModItems.LOGO, tab.method_7747().method_7909());
        // The entries are the four block items in block order; the logo serves as the icon but is
        // not an entry.
        assertEquals(List.of(SarosConstructionModModItems.CONE, SarosConstructionModModItems.BARRIER, SarosConstructionModModItems.WHEELBARROW, SarosConstructionModModItems.BARKE),
                tab.method_47313().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void logoStacksToOneAndIsEpic() {
        class_1799 logo = new class_1799(SarosConstructionModModItems.LOGO);
        // The logo is expected to stack to one, carry the rarity field_8904 and return 0 from
        // method_7881.
        assertEquals(1, logo.method_7914());
        assertEquals(class_1814.field_8904, SarosConstructionModModItems.LOGO.method_7862(logo));
        assertEquals(0, SarosConstructionModModItems.LOGO.method_7881(logo));
    }
}
