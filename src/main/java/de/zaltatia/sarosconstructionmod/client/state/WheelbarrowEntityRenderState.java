/*
 * Adds the wheelbarrow entity's item stacks to the living-entity render state.
 */
package de.zaltatia.sarosconstructionmod.client.state;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class WheelbarrowEntityRenderState extends LivingEntityRenderState {
    /**
     * Starts as an empty list, so it is never null before being filled.
     */
    public NonNullList<ItemStack> items = NonNullList.create();
}
