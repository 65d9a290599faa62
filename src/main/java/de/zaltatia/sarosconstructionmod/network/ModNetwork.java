/*
 * Creates the mod's single network channel and registers its packet types with sequential ids.
 * Both sides must register packets in the same order, because a packet's id is its position in
 * that order.
 */
package de.zaltatia.sarosconstructionmod.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * A peer is accepted only when its version string equals PROTOCOL_VERSION exactly.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("saros_construction_mod", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );
    
    private static int packetId = 0;
    
    public static void registerPackets() {
        // Register server-to-client packets
        CHANNEL.registerMessage(
            packetId++,
            WheelbarrowInventorySyncPacket.class,
            WheelbarrowInventorySyncPacket::encode,
            WheelbarrowInventorySyncPacket::decode,
            WheelbarrowInventorySyncPacket::handle
        );
    }
}
