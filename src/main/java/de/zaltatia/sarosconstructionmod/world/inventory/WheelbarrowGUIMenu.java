package de.zaltatia.sarosconstructionmod.world.inventory;

import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModMenus;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Menu over a 36-slot wheelbarrow container and the player's inventory. The layout fits
 * WheelbarrowGUIScreen: 4 rows of container slots from y 18, the player's rows from y 102 and the
 * hotbar at y 160.
 */
public class WheelbarrowGUIMenu extends class_1703 {
    private final class_1263 container;

    /**
     * The client form: the real contents arrive through the menu's slot sync.
     */
    public WheelbarrowGUIMenu(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(36));
    }

    public WheelbarrowGUIMenu(int syncId, class_1661 playerInventory, class_1263 container) {
        super(SarosConstructionModModMenus.WHEELBARROW_GUI, syncId);
        this.container = container;
        for (int row = 0; row < 4; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(container, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 102 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 160));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.container.method_5443(player);
    }

    /**
     * Shift-click: a container stack goes to the player's slots, last first; a player stack goes
     * to the container. Returns a copy of what was there, or empty when nothing moved.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        int containerSlots = this.container.method_5439();
        boolean moved = index < containerSlots
                ? this.method_7616(stack, containerSlots, this.field_7761.size(), true)
                : this.method_7616(stack, 0, containerSlots, false);
        if (!moved) {
            return class_1799.field_8037;
        }
        if (stack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        return original;
    }
}
