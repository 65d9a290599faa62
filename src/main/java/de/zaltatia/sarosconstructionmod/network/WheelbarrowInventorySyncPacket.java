/*
 * Listens on the client for the saros_construction_mod:wheelbarrow_sync payload. It loads the
 * inventory NBT that the payload carries into the matching wheelbarrow entity in the client's
 * world.
 */
package de.zaltatia.sarosconstructionmod.network;

import de.zaltatia.sarosconstructionmod.entity.WheelbarrowEntityEntity;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class WheelbarrowInventorySyncPacket {
    public static final class_2960 ID = new class_2960("saros_construction_mod", "wheelbarrow_sync");
    public static void registerClientReceiver() {
        ClientPlayNetworking.registerGlobalReceiver(ID, (client, handler, buf, responseSender) -> {
            // Both reads happen before the task is queued, so the task captures only plain values.
            // The read order, an int and then a compound, must match the order the sender writes
            // them.
            int entityId = buf.readInt();
            class_2487 inventoryTag = buf.method_10798();
            client.execute(() -> {
                // On the client thread, the update is dropped when there is no world or no
                // compound. Ids that resolve to nothing, or to another entity type, are ignored.
                if (client.field_1687 == null || inventoryTag == null) return;
                class_1297 entity = client.field_1687.method_8469(entityId);
                if (entity instanceof WheelbarrowEntityEntity wbe) {
                    wbe.readInventoryFromNBT(inventoryTag);
                }
            });
        });
    }
}
