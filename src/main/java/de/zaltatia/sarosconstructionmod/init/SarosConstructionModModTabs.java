/*
 * Defines the key for the mod's item group and registers the group with a translated title and an
 * icon built from the logo item.
 */
package de.zaltatia.sarosconstructionmod.init;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class SarosConstructionModModTabs {
   /**
    * The key is built in the static initializer, so SarosConstructionModModItems can attach entry
    * listeners to it before load registers the group.
    */
   public static class_5321<class_1761> TAB_SAROS_CONSTRUCTION_MOD = class_5321.method_29179(class_7924.field_44688, new class_2960("saros_construction_mod", "saros_construction_mod"));

   public static void load() {
      // The icon supplier reads LOGO lazily, so LOGO only needs to be set before the icon is first
      // requested.
      class_2378.method_39197(class_7923.field_44687, TAB_SAROS_CONSTRUCTION_MOD, FabricItemGroup.builder().method_47321(class_2561.method_43471("item_group.saros_construction_mod.saros_construction_mod")).method_47320(() -> {
         return new class_1799(SarosConstructionModModItems.LOGO);
      }).method_47324());
   }
}
