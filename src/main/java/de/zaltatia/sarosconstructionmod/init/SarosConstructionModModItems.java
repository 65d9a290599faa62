/*
 * Registers the mod's items: one logo item, plus one block item for each block in
 * SarosConstructionModModBlocks. For each block item it also adds a listener that places that item
 * in the mod's tab. The block items wrap block instances read at call time, so
 * SarosConstructionModModBlocks.load has to run before load. Each listener reads its static field
 * only when the tab's entries are built, and by then load has assigned the field.
 */
package de.zaltatia.sarosconstructionmod.init;

import de.zaltatia.sarosconstructionmod.item.ConeBlockItem;
import de.zaltatia.sarosconstructionmod.item.LogoItem;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SarosConstructionModModItems {
   public static class_1792 LOGO;
   public static class_1792 CONE;
   public static class_1792 BARRIER;
   public static class_1792 WHEELBARROW;
   public static class_1792 BARKE;

   public static void load() {
      // LOGO gets no tab listener. In this code it is read only by the tab icon supplier in
      // SarosConstructionModModTabs.
      LOGO = class_2378.method_10230(class_7923.field_41178, new class_2960("saros_construction_mod", "logo"), new LogoItem());
      // ConeBlockItem passes a fresh default settings object, just like the class_1747 items
      // below, so all four block items are built the same way.
      CONE = class_2378.method_10230(class_7923.field_41178, new class_2960("saros_construction_mod", "cone"), new ConeBlockItem(SarosConstructionModModBlocks.CONE));
      ItemGroupEvents.modifyEntriesEvent(SarosConstructionModModTabs.TAB_SAROS_CONSTRUCTION_MOD).register((entries) -> {
         entries.method_45421(CONE);
      });
      BARRIER = class_2378.method_10230(class_7923.field_41178, new class_2960("saros_construction_mod", "barrier"), new class_1747(SarosConstructionModModBlocks.BARRIER, new class_1792.class_1793()));
      ItemGroupEvents.modifyEntriesEvent(SarosConstructionModModTabs.TAB_SAROS_CONSTRUCTION_MOD).register((entries) -> {
         entries.method_45421(BARRIER);
      });
      WHEELBARROW = class_2378.method_10230(class_7923.field_41178, new class_2960("saros_construction_mod", "wheelbarrow"), new class_1747(SarosConstructionModModBlocks.WHEELBARROW, new class_1792.class_1793()));
      ItemGroupEvents.modifyEntriesEvent(SarosConstructionModModTabs.TAB_SAROS_CONSTRUCTION_MOD).register((entries) -> {
         entries.method_45421(WHEELBARROW);
      });
      BARKE = class_2378.method_10230(class_7923.field_41178, new class_2960("saros_construction_mod", "barke"), new class_1747(SarosConstructionModModBlocks.BARKE, new class_1792.class_1793()));
      ItemGroupEvents.modifyEntriesEvent(SarosConstructionModModTabs.TAB_SAROS_CONSTRUCTION_MOD).register((entries) -> {
         entries.method_45421(BARKE);
      });
   }

   /**
    * This method has no body, so calling it has no effect.
    */
   public static void clientLoad() {
   }
}
