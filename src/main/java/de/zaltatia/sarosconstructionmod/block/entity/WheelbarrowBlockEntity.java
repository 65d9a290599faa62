/*
 * Holds the wheelbarrow's 36-slot inventory and saves it to NBT. Every eighth server tick it pulls
 * loose item entities from the 3×3×3 block region around it into those slots. Each change goes
 * through method_5431, which also fires a block update, so the packet from method_38235 brings
 * clients the current items. getItems exposes the live list that WheelbarrowBlock copies into the
 * spawned entity during conversion.
 */
package de.zaltatia.sarosconstructionmod.block.entity;

import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlockEntities;
import de.zaltatia.sarosconstructionmod.world.inventory.WheelbarrowGUIMenu;

import java.util.List;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3908;

public class WheelbarrowBlockEntity extends class_2586 implements class_1263, class_3908 {
    private static final int INVENTORY_SIZE = 36;
    private final class_2371<class_1799> items = class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);
    /**
     * The counter is not saved to NBT, so the eight-tick cycle restarts from 0 after a reload.
     */
    private int tickCounter = 0;

    public WheelbarrowBlockEntity(class_2338 pos, class_2680 state) {
        super(SarosConstructionModModBlockEntities.WHEELBARROW, pos, state);
    }

    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, WheelbarrowBlockEntity be) {
        be.tickCounter++;
        if (be.tickCounter % 8 != 0)
            return;

        // The block's unit box grows by 1 on every side, giving a 3×3×3 region centred on the
        // wheelbarrow.
        class_238 area = new class_238(pos).method_1014(1.0D);
        List<class_1542> nearbyItems = level.method_18467(class_1542.class, area);

        for (class_1542 itemEntity : nearbyItems) {
            // Item entities that are no longer alive, such as ones already taken this tick, are
            // skipped.
            if (itemEntity.method_5805()) {
                be.insertItem(itemEntity.method_6983(), level, itemEntity);
            }
        }
    }

    private void insertItem(class_1799 stack, class_1937 level, class_1542 entity) {
        // Slots are scanned in ascending order, and the first empty slot takes whatever is left
        // and ends the scan. A matching stack after an empty slot is never merged into.
        for (int i = 0; i < INVENTORY_SIZE; i++) {
            class_1799 existing = items.get(i);
            if (existing.method_7960()) {
                // The slot stores a copy of the stack, and the item entity is discarded because
                // nothing of it remains.
                items.set(i, stack.method_7972());
                entity.method_31472();
                method_5431();
                return;
            } else if (class_1799.method_31577(existing, stack)) {
                // Example: a slot holds 60 of an item that stacks to 64, and 10 arrive. toAdd is
                // 4, the entity keeps 6, and the scan moves on to later slots. If the inventory is
                // full, the entity stays in the world holding the reduced count.
                int space = existing.method_7914() - existing.method_7947();
                if (space > 0) {
                    int toAdd = Math.min(space, stack.method_7947());
                    existing.method_7933(toAdd);
                    stack.method_7934(toAdd);
                    if (stack.method_7960()) {
                        entity.method_31472();
                    }
                    method_5431();
                    if (stack.method_7960())
                        return;
                }
            }
        }
    }

    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        // The list is cleared first because slots that were empty when saved are absent from the
        // tag and would otherwise keep their old stacks.
        items.clear();
        class_1262.method_5429(tag, items);
    }

    @Override
    protected void method_11007(class_2487 tag) {
        super.method_11007(tag);
        class_1262.method_5426(tag, items);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        return this.method_38244();
    }

    @Override
    public void method_5431() {
        super.method_5431();
        // A world update is sent only when the block entity is placed in a world. It makes clients
        // request the packet from method_38235.
        if (this.field_11863 != null)
            this.field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
    }

    @Override
    public int method_5439() {
        return INVENTORY_SIZE;
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : items) {
            if (!stack.method_7960())
                return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // The entity is marked dirty only when something was actually removed.
        class_1799 stack = class_1262.method_5430(items, slot, amount);
        if (!stack.method_7960())
            method_5431();
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Unlike the two-argument removal, this one does not call method_5431.
        return class_1262.method_5428(items, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        // The stack is stored first and then clamped in place, so the stored slot holds the
        // clamped count.
        if (stack.method_7947() > method_5444()) {
            stack.method_7939(method_5444());
        }
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // A stale reference is refused. 64 is a squared distance, so players must be within 8
        // blocks of the block's centre.
        if (this.field_11863 == null || this.field_11863.method_8321(field_11867) != this)
            return false;
        return player.method_5649(field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.5,
                field_11867.method_10260() + 0.5) <= 64;
    }

    @Override
    public void method_5448() {
        items.clear();
        method_5431();
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470("Wheelbarrow");
    }

    public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
        // The menu works on this block entity directly as its inventory.
        return new WheelbarrowGUIMenu(id, inventory, this);
    }
    
    /**
     * This returns the backing list itself, so callers see later changes and can alter the slots.
     */
    public class_2371<class_1799> getItems() {
        return items;
    }
}
