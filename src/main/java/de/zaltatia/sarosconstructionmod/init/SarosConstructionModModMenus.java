/*
 * Registers the wheelbarrow GUI menu type as saros_construction_mod:wheelbarrow_gui. Its factory
 * builds a WheelbarrowGUIMenu from the sync id and inventory it is handed.
 */
package de.zaltatia.sarosconstructionmod.init;

import de.zaltatia.sarosconstructionmod.world.inventory.WheelbarrowGUIMenu;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class SarosConstructionModModMenus {
	public static class_3917<WheelbarrowGUIMenu> WHEELBARROW_GUI;

	public static void load() {
		WHEELBARROW_GUI = class_2378.method_10230(class_7923.field_41187, new class_2960("saros_construction_mod", "wheelbarrow_gui"), new class_3917<>((syncId, inventory) -> new WheelbarrowGUIMenu(syncId, inventory), class_7701.field_40183));
	}
}
