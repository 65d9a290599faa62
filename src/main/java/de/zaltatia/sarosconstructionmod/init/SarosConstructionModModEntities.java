/*
 * Builds the wheelbarrow entity type from WheelbarrowEntityEntity::new with a 0.9 by 0.8 size and
 * registers it as saros_construction_mod:wheelbarrow_entity. It then attaches the default
 * attributes from WheelbarrowEntityEntity.createAttributes.
 */
package de.zaltatia.sarosconstructionmod.init;

import de.zaltatia.sarosconstructionmod.entity.WheelbarrowEntityEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SarosConstructionModModEntities {
	public static class_1299<WheelbarrowEntityEntity> WHEELBARROW_ENTITY;

	public static void load() {
		WHEELBARROW_ENTITY = class_2378.method_10230(class_7923.field_41177, new class_2960("saros_construction_mod", "wheelbarrow_entity"), class_1299.class_1300
				.method_5903(WheelbarrowEntityEntity::new, class_1311.field_17715)
				.method_27299(64).method_27300(3).method_19947()
				.method_17687(0.9f, 0.8f)
				.method_5905("wheelbarrow_entity"));
		// This must come after the assignment above, because the attributes are keyed by the type
		// stored in WHEELBARROW_ENTITY.
		FabricDefaultAttributeRegistry.register(WHEELBARROW_ENTITY, WheelbarrowEntityEntity.createAttributes());
	}
}
