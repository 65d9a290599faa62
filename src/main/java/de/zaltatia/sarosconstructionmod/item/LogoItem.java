/*
 * An item built with fixed settings whose method_7881 returns 0 for every stack.
 * SarosConstructionModModTabs uses a stack of it as the group icon.
 */
package de.zaltatia.sarosconstructionmod.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;

public class LogoItem extends class_1792 {
   public LogoItem() {
      super((new class_1792.class_1793()).method_7889(1).method_7894(class_1814.field_8904));
   }

   public int method_7881(class_1799 itemstack) {
      return 0;
   }
}
