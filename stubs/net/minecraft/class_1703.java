// Stand-in for Minecraft 1.20.1's ScreenHandler: slots, stack merging and the comparator reading.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    /**
     * ScreenHandler keeps the type and sync id; this stub drops both.
     */
    protected class_1703(class_3917<?> type, int syncId) {
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /** Moves the stack into slots start to end: first onto matching stacks, then into an empty slot. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - i : start + i);
                class_1799 held = slot.method_7677();
                if (pass == 0 && !held.method_7960() && class_1799.method_31577(stack, held)) {
                    int amount = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                    if (amount > 0) {
                        held.method_7933(amount);
                        stack.method_7934(amount);
                        slot.method_7668();
                        moved = true;
                    }
                } else if (pass == 1 && held.method_7960()) {
                    // ScreenHandler checks whether the slot accepts the stack and caps the move at
                    // the slot's limit; this stub moves the whole stack into the first empty slot.
                    slot.method_7673(stack.method_7971(stack.method_7947()));
                    moved = true;
                }
            }
        }
        return moved;
    }

    public static int method_7618(class_1263 inventory) {
        if (inventory == null) {
            return 0;
        }
        float fullness = 0;
        int filled = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) {
                fullness += (float) stack.method_7947() / Math.min(inventory.method_5444(), stack.method_7914());
                filled++;
            }
        }
        return filled == 0 ? 0 : 1 + (int) (fullness / inventory.method_5439() * 14);
    }
}
