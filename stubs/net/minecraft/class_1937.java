// Stand-in for Minecraft 1.20.1's World: stores block states (air where nothing is set), block
// entities and entities, and keeps the fluid ticks it is asked to schedule.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public record ScheduledTick(class_2338 pos, class_3611 fluid, int delay) {
    }

    public final boolean field_9236;
    public final List<ScheduledTick> scheduledFluidTicks = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8544(class_2338 pos) {
        blockEntities.remove(pos);
    }

    /**
     * World uses the flags to pick neighbor and listener updates and calls onBlockAdded on the new
     * state; this stub ignores the flags and skips onBlockAdded.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        states.put(pos, state);
        // World runs this only on a server world; this stub runs it on a client world too.
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = method_8321(pos);
            if (blockEntity != null) {
                blockEntity.method_31664(state);
            } else if ((blockEntity = provider.method_10123(pos, state)) != null) {
                blockEntity.method_31662(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        scheduledFluidTicks.add(new ScheduledTick(pos, fluid, delay));
    }

    public MinecraftServer method_8503() {
        return null;
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        // Only a server world sends anything; see class_3218.
    }

    public void method_8455(class_2338 pos, class_2248 block) {
        // The stand-in host has no comparators to tell.
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public class_1297 method_8469(int id) {
        return entities.stream().filter(e -> e.method_5805() && e.method_5628() == id).findFirst().orElse(null);
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(e -> e.method_5805() && type.isInstance(e) && e.method_5829().method_994(box)).map(type::cast).toList();
    }
}
