// Stand-in for Minecraft 1.20.1's RepairItemRecipe: only the craft method the mixin targets. The
// stand-in items take no damage, so there is nothing for it to repair.
package net.minecraft;

public class class_4317 {
    public class_1799 method_20807(class_8566 inventory, class_5455 registryManager) {
        return class_1799.field_8037;
    }
}
