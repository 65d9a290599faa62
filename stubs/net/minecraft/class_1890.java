// Stand-in for Minecraft 1.20.1's EnchantmentHelper: reads the stack's "Enchantments" NBT list.
package net.minecraft;

public class class_1890 {
    public static boolean method_8221(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt != null && nbt.method_10554("Enchantments", 10).stream()
                .anyMatch(enchantment -> enchantment.method_10558("id").equals("minecraft:vanishing_curse"));
    }
}
