/*
 * Client-side startup for the mod: it runs the blocks' client setup, ties the wheelbarrow entity
 * and block entity to their renderers, binds the wheelbarrow menu type to its screen, installs the
 * receiver for the wheelbarrow inventory sync packet and registers the wheelbarrow model layer.
 * Each registration reads a static field from the init classes, so those fields must already hold
 * registered objects when this runs.
 */
package de.zaltatia.sarosconstructionmod;

import de.zaltatia.sarosconstructionmod.client.gui.WheelbarrowGUIScreen;
import de.zaltatia.sarosconstructionmod.client.model.Modelwheelbarrow_Converted;
import de.zaltatia.sarosconstructionmod.client.renderer.WheelbarrowBlockEntityRenderer;
import de.zaltatia.sarosconstructionmod.client.renderer.WheelbarrowEntityRenderer;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlockEntities;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlocks;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModEntities;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModMenus;
import de.zaltatia.sarosconstructionmod.network.WheelbarrowInventorySyncPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        SarosConstructionModModBlocks.clientLoad();

        // Register the entity and block entity renderers
        EntityRendererRegistry.register(SarosConstructionModModEntities.WHEELBARROW_ENTITY, WheelbarrowEntityRenderer::new);
        // Renderer constructors are handed over as factories; the registries call them later, when
        // a renderer is needed, not here.
        BlockEntityRendererRegistry.register(SarosConstructionModModBlockEntities.WHEELBARROW, WheelbarrowBlockEntityRenderer::new);

        // Binds the wheelbarrow menu type to the WheelbarrowGUIScreen constructor, so a menu of
        // that type opened on the client is shown with that screen.
        class_3929.method_17542(SarosConstructionModModMenus.WHEELBARROW_GUI, WheelbarrowGUIScreen::new);

        // Register the inventory sync packet receiver
        WheelbarrowInventorySyncPacket.registerClientReceiver();
        // Registers the layer under the model's LAYER_LOCATION, with createBodyLayer as the
        // definition that builds its parts.
        EntityModelLayerRegistry.registerModelLayer(
                Modelwheelbarrow_Converted.LAYER_LOCATION,
                Modelwheelbarrow_Converted::createBodyLayer
        );
    }
}
