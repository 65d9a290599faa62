/*
 * Registers the mod's four blocks under saros_construction_mod ids and keeps each returned
 * instance in a static field, which the item and block entity setups then read. clientLoad runs
 * client-side setup for the cone, barrier and wheelbarrow blocks only.
 */
package de.zaltatia.sarosconstructionmod.init;

import de.zaltatia.sarosconstructionmod.block.BarkeBlock;
import de.zaltatia.sarosconstructionmod.block.BarrierBlock;
import de.zaltatia.sarosconstructionmod.block.ConeBlock;
import de.zaltatia.sarosconstructionmod.block.WheelbarrowBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SarosConstructionModModBlocks {
   public static class_2248 CONE;
   public static class_2248 BARRIER;
   public static class_2248 WHEELBARROW;
   public static class_2248 BARKE;

   /**
    * The fields stay null until this runs. Each id here matches the id of its item, so every block
    * item carries its block's name.
    */
   public static void load() {
      CONE = class_2378.method_10230(class_7923.field_41175, new class_2960("saros_construction_mod", "cone"), new ConeBlock());
      BARRIER = class_2378.method_10230(class_7923.field_41175, new class_2960("saros_construction_mod", "barrier"), new BarrierBlock());
      WHEELBARROW = class_2378.method_10230(class_7923.field_41175, new class_2960("saros_construction_mod", "wheelbarrow"), new WheelbarrowBlock());
      BARKE = class_2378.method_10230(class_7923.field_41175, new class_2960("saros_construction_mod", "barke"), new BarkeBlock());
   }

   public static void clientLoad() {
      ConeBlock.clientInit();
      BarrierBlock.clientInit();
      WheelbarrowBlock.clientInit();
   }
}
