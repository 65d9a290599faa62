// Stand-in for Minecraft 1.20.1's LivingEntity: hand stacks, head and body yaw, death drops.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public float field_6241;
    public float field_6283;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5847(float headYaw) {
        field_6241 = headYaw;
    }

    @Override
    public void method_5636(float bodyYaw) {
        field_6283 = bodyYaw;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    /**
     * LivingEntity does far more on death; this stub only calls method_16078.
     */
    public void method_6078(class_1282 source) {
        method_16078();
    }

    protected void method_16078() {
    }
}
