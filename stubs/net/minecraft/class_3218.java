// Stand-in for Minecraft 1.20.1's ServerWorld.
package net.minecraft;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server = new MinecraftServer();

    public class_3218() {
        super(false);
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    /**
     * Hands the block entity's update packet to the block entity at the same position in the
     * client's world, as the game's network would.
     */
    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        class_2586 blockEntity = method_8321(pos);
        class_638 clientWorld = class_310.method_1551().field_1687;
        if (blockEntity == null || clientWorld == null
                || !(blockEntity.method_38235() instanceof class_2622 packet)) {
            return;
        }
        class_2586 clientBlockEntity = clientWorld.method_8321(pos);
        if (clientBlockEntity != null) {
            clientBlockEntity.method_11014(packet.method_11290());
        }
    }

    public List<class_3222> method_18456() {
        return method_18467(class_3222.class, new class_238(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7));
    }
}
