/*
 * Creates the wheelbarrow block entity type bound to the wheelbarrow block and registers it under
 * the id saros_construction_mod:wheelbarrow.
 */
package de.zaltatia.sarosconstructionmod.init;

import de.zaltatia.sarosconstructionmod.block.entity.WheelbarrowBlockEntity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SarosConstructionModModBlockEntities {
	public static class_2591<WheelbarrowBlockEntity> WHEELBARROW;

	public static void load() {
		// This reads SarosConstructionModModBlocks.WHEELBARROW at call time, so that class's load
		// must run first or a null block gets bound.
		WHEELBARROW = class_2378.method_10230(class_7923.field_41181, new class_2960("saros_construction_mod", "wheelbarrow"),
				class_2591.class_2592.method_20528(WheelbarrowBlockEntity::new,
						SarosConstructionModModBlocks.WHEELBARROW).method_11034(null));
	}
}
