/*
 * Listens on the mod event bus, only on the physical client, and during client setup queues an
 * empty task.
 */
package de.zaltatia.sarosconstructionmod.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SarosConstructionModModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Queued work runs later on the main thread, not the parallel setup thread.
		event.enqueueWork(() -> {
		});
	}
}
