/*
 * Sends a wheelbarrow's inventory, serialised as a compound tag, from server to client together
 * with the entity's numeric id. On receipt, handleClient finds the entity by that id in the
 * player's level and, if it is a wheelbarrow, loads the tag into it.
 */
package de.zaltatia.sarosconstructionmod.network;

import de.zaltatia.sarosconstructionmod.entity.WheelbarrowEntityEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sync packet for wheelbarrow inventory.
 * Synchronisiert das Wheelbarrow-Inventar vom Server zum Client.
 */
public record WheelbarrowInventorySyncPayload(
    int entityId,
    CompoundTag inventoryTag
) implements CustomPacketPayload {

    public static final Type<WheelbarrowInventorySyncPayload> TYPE = new Type<>(
        Identifier.fromNamespaceAndPath("saros_construction_mod", "wheelbarrow_sync")
    );

    /**
     * The order of the pairs fixes the wire order: the int id first, then the tag. Decoding passes
     * both to the record constructor in that order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, WheelbarrowInventorySyncPayload> STREAM_CODEC = StreamCodec.composite(
        ByteBufCodecs.INT, WheelbarrowInventorySyncPayload::entityId,
        ByteBufCodecs.COMPOUND_TAG, WheelbarrowInventorySyncPayload::inventoryTag,
        WheelbarrowInventorySyncPayload::new
    );

    @Override
    public Type<WheelbarrowInventorySyncPayload> type() {
        return TYPE;
    }

    /**
     * Client-seitiges Handler: Wenn vom Server empfangen, update Entity-Inventar
     */
    public static void handleClient(WheelbarrowInventorySyncPayload payload, IPayloadContext ctx) {
        // The work is queued through the payload context rather than run directly in the handler.
        ctx.enqueueWork(() -> {
            if (ctx.player().level() == null) return;
            
            Entity entity = ctx.player().level().getEntity(payload.entityId());
            // An id that no longer resolves, or that resolves to a different entity type, is
            // silently ignored.
            if (entity instanceof WheelbarrowEntityEntity wbe) {
                wbe.readInventoryFromNBT(payload.inventoryTag());
            }
        });
    }
}
