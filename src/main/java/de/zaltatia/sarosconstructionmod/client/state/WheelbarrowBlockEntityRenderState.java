/*
 * Carries what a renderer needs to draw a wheelbarrow block: its stored item stacks, facing
 * direction and level.
 */
package de.zaltatia.sarosconstructionmod.client.state;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WheelbarrowBlockEntityRenderState extends BlockEntityRenderState {
    public NonNullList<ItemStack> items = NonNullList.create();
    public Direction facing = Direction.NORTH;
    /**
     * Has no default value, so it stays null until something assigns it.
     */
    public Level level;
}
