/*
 * Registers the client-side renderers for both forms of the wheelbarrow: the entity and the placed
 * block entity. The class subscribes to the mod event bus only on the physical client, so these
 * renderer classes are not loaded on a dedicated server.
 */
package de.zaltatia.sarosconstructionmod.init;

import de.zaltatia.sarosconstructionmod.client.renderer.WheelbarrowBlockEntityRenderer;
import de.zaltatia.sarosconstructionmod.client.renderer.WheelbarrowEntityRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SarosConstructionModModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Both fields are set when their types are registered, so that must happen before this
        // event fires.
        event.registerEntityRenderer(SarosConstructionModModEntities.WHEELBARROW_ENTITY, WheelbarrowEntityRenderer::new);
        
        // Register Block Renderers
        var wheelbarrowType = SarosConstructionModModBlockEntities.WHEELBARROW;
        // The constructor reference acts as the factory the event calls when it creates the block
        // entity renderer.
        event.registerBlockEntityRenderer(wheelbarrowType, WheelbarrowBlockEntityRenderer::new);
    }
}
