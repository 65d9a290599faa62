package de.zaltatia.sarosconstructionmod.procedures;

import de.zaltatia.sarosconstructionmod.block.WheelbarrowBlock;
import de.zaltatia.sarosconstructionmod.block.entity.WheelbarrowBlockEntity;
import de.zaltatia.sarosconstructionmod.entity.WheelbarrowEntityEntity;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

/**
 * Turns a placed wheelbarrow block into a wheelbarrow entity at the same spot and carries its
 * items over.
 */
public class WheelbarrowPlayerStartsToDestroyProcedure {
	public static void execute(Level world, BlockPos pos, BlockState blockState, Player player) {
		// Check if player is sneaking
		if (player.m_6047_()) {
			return;
		}

		// Only run on the server
		if (world.m_5776_()) {
			return;
		}

		// Get the block entity
		BlockEntity blockEntity = world.m_7702_(pos);
		// Without this block entity nothing is spawned and the block stays.
		if (!(blockEntity instanceof WheelbarrowBlockEntity)) {
			return;
		}

		// Create new entity
		WheelbarrowEntityEntity wheelbarrowEntity = new WheelbarrowEntityEntity(
			SarosConstructionModModEntities.WHEELBARROW_ENTITY.get(),
			world
		);
		
		// Position entity
		wheelbarrowEntity.m_6034_(
			pos.m_123341_() + 0.5D,
			pos.m_123342_(),
			pos.m_123343_() + 0.5D
		);
		
		// Get direction from the block state
		Direction blockDirection = blockState.m_61143_(WheelbarrowBlock.FACING);
		// The same facing value goes into all three rotation setters, so the entity starts out
		// pointing the way the block did.
		float rotation = blockDirection.m_122435_();
		
		// Set initial rotation using FACING
		wheelbarrowEntity.m_146922_(rotation);
		wheelbarrowEntity.m_5616_(rotation);
		wheelbarrowEntity.m_5618_(rotation);
		
		// Get inventories directly from block entity
		LazyOptional<IItemHandler> blockInventoryOpt = 
			blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
		
		// If either side has no item handler, the entity is still spawned and the block removed,
		// just with an empty inventory.
		if (blockInventoryOpt.isPresent()) {
			IItemHandler blockInventory = blockInventoryOpt.orElse(null);
			LazyOptional<IItemHandler> entityInventoryOpt = 
				wheelbarrowEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
			
			if (entityInventoryOpt.isPresent()) {
				IItemHandler entityInventory = entityInventoryOpt.orElse(null);
				
				// Copy items directly from block inventory to entity inventory
				for (int i = 0; i < blockInventory.getSlots(); i++) {
					ItemStack stack = blockInventory.getStackInSlot(i);
					if (!stack.m_41619_()) {
						// Insert the item into the entity slots until nothing remains
						ItemStack remainingStack = stack.m_41777_();
						// A copy of each stack is spread over the entity slots in order. Whatever
						// fits in none of them is not carried over.
						for (int j = 0; j < entityInventory.getSlots(); j++) {
							remainingStack = entityInventory.insertItem(j, remainingStack, false);
							if (remainingStack.m_41619_()) {
								break; // Item was fully inserted
							}
						}
					}
				}
			}
		}
		
		// Add entity to world before removing block
		world.m_7967_(wheelbarrowEntity);
		
		// Sync inventory to clients immediately
		wheelbarrowEntity.syncInventoryToClients();
		
		// Remove block last
		if (blockState.m_60734_() instanceof WheelbarrowBlock wheelbarrowBlock) {
			// The flag is set only around the removal and cleared straight after it.
			wheelbarrowBlock.setBeingDestroyedByProcedure(true);
			world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
			wheelbarrowBlock.setBeingDestroyedByProcedure(false);
		}
	}
}
