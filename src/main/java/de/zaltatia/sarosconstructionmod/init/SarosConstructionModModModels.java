/*
 * Registers the wheelbarrow model's layer definition, client side only, when entity renderers
 * gather their layer definitions.
 */
package de.zaltatia.sarosconstructionmod.init;

import de.zaltatia.sarosconstructionmod.client.model.Modelwheelbarrow_Converted;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "saros_construction_mod", value = Dist.CLIENT)
public class SarosConstructionModModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Binds the layer location key to its mesh factory, so renderers that look up that
		// location get this geometry.
		event.registerLayerDefinition(Modelwheelbarrow_Converted.LAYER_LOCATION, Modelwheelbarrow_Converted::createBodyLayer);
	}
}
