/*
 * A block item that wraps the given block with a freshly created default settings object.
 */
package de.zaltatia.sarosconstructionmod.item;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class ConeBlockItem extends class_1747 {
   public ConeBlockItem(class_2248 block) {
      super(block, new class_1792.class_1793());
   }
}
