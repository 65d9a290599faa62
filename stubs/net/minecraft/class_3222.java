// Stand-in for Minecraft 1.20.1's ServerPlayerEntity: opening a screen creates its menu.
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    private int syncId;

    public class_3222(class_3218 world) {
        super(world);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        field_7512 = factory.createMenu(syncId, method_31548(), this);
        return field_7512 == null ? OptionalInt.empty() : OptionalInt.of(syncId);
    }
}
