/*
 * Defines a wheelbarrow block that faces the player who places it, can hold water, and keeps its
 * items in a WheelbarrowBlockEntity. On the server, a player who starts hitting it while not
 * crouching turns it into a WheelbarrowEntityEntity that carries the same items. Right-clicking
 * opens the block entity's menu for server players, and a server-only ticker passes each tick to
 * WheelbarrowBlockEntity.serverTick. The isBeingDestroyedByProcedure flag links the conversion in
 * method_9606 to method_9536. While the flag is set, removing the block does not scatter the
 * inventory, because those items were just copied into the new entity.
 */
package de.zaltatia.sarosconstructionmod.block;

import de.zaltatia.sarosconstructionmod.block.entity.WheelbarrowBlockEntity;
import de.zaltatia.sarosconstructionmod.entity.WheelbarrowEntityEntity;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlockEntities;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlocks;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModEntities;

import java.util.Collections;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3222;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_8567;

public class WheelbarrowBlock extends class_2248 implements class_3737, class_2343 {
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * One block instance serves every position, so every wheelbarrow in the world shares this
     * flag. It is true only during the synchronous air placement in method_9606, which lets
     * method_9536 tell a conversion apart from an ordinary break.
     */
    private boolean isBeingDestroyedByProcedure = false;

    public WheelbarrowBlock() {
        // Hardness is 2.0 and resistance is 10.0, though method_9520 below ignores the resistance
        // and returns its own value. The last predicate returns false for every state and
        // position.
        super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9629(2.0F, 10.0F)
                .method_29292().method_22488().method_26236((bs, br, bp) -> false));
        // Placement replaces this default with the player-derived facing and the water check from
        // method_9605.
        this.method_9590(
                this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(WATERLOGGED, false));
    }

    @Override
    public float method_9520() {
        return 6000000.0F;
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
        // Light passes down only while the fluid state is empty, which means only while
        // WATERLOGGED is false.
        return state.method_26227().method_15769();
    }

    @Override
    public int method_9505(class_2680 state, class_1922 level, class_2338 pos) {
        return 0;
    }

    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // This shape query always returns an empty shape, whatever the facing.
        return class_259.method_1073();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_265 shape;
        // Boxes are in sixteenths of a block and reach past 0–16. For field_11043 the body spans z
        // -3 to 19, and both handles run from z -15.65 to 1.0, almost a full block beyond that
        // edge. field_11034 and field_11039 turn the body onto the x axis, and every other facing
        // uses the default.
        switch (state.method_11654(FACING)) {
        case field_11043 ->
            shape = class_259.method_17786(method_9541(1.0, 5.325, -3.0, 15.0, 12.7, 19.0),
                    new class_265[] { method_9541(12.275, 10.85, -15.65, 13.4, 11.9, 1.0),
                            method_9541(2.6, 10.85, -15.65, 3.7, 11.9, 1.0) });
        case field_11034 ->
            shape = class_259.method_17786(method_9541(-3.0, 5.325, 1.0, 19.0, 12.7, 15.0),
                    new class_265[] { method_9541(15.0, 10.85, 12.275, 31.65, 11.9, 13.4),
                            method_9541(15.0, 10.85, 2.6, 31.65, 11.9, 3.7) });
        case field_11039 -> shape = class_259.method_17786(method_9541(-3.0, 5.325, 1.0, 19.0, 12.7, 15.0), new class_265[]{method_9541(-15.65, 10.85, 2.6, 1.0, 11.9, 3.725), method_9541(-15.65, 10.85, 12.3, 1.0, 11.9, 13.4)});
        default -> shape = class_259.method_17786(method_9541(1.0, 5.325, -3.0, 15.0, 12.7, 19.0), new class_265[] {
                method_9541(2.6, 10.85, 15.0, 3.725, 11.9, 31.65), method_9541(12.3, 10.85, 15.0, 13.4, 11.9, 31.65) });
        }
        return shape;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[] { FACING, WATERLOGGED });
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The fluid at the target position is compared by identity with field_15910, so only that
        // exact fluid makes the placed block waterlogged.
        boolean water = context.method_8045().method_8316(context.method_8037())
                .method_15772() == class_3612.field_15910;
        // FACING is the opposite of the player's horizontal facing. A player looking south
        // therefore places a wheelbarrow facing north, towards them.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153())
                .method_11657(WATERLOGGED,
                        water);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        // Only FACING is rotated, and WATERLOGGED carries over unchanged.
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
        return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged block reports the non-falling form of its water, and any other state
        // defers to the parent.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false)
                : super.method_9545(state);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState,
            class_1936 world, class_2338 currentPos, class_2338 facingPos) {
        // While waterlogged, every neighbour change schedules a water tick at water's own tick
        // rate so the contained water keeps flowing. The state itself is returned unaltered.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(currentPos, class_3612.field_15910,
                    class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public void method_9606(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 player) {
        super.method_9606(blockstate, world, pos, player);
        // A crouching player gets only the parent behaviour, so the block stays in place.
        if (player.method_18276())
            return;
        // Conversion runs only on the server, and the spawned entity reaches clients through
        // normal entity syncing.
        if (!world.method_8608()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof WheelbarrowBlockEntity be) {
                // Spawn Entity
                WheelbarrowEntityEntity entity = new WheelbarrowEntityEntity(SarosConstructionModModEntities.WHEELBARROW_ENTITY, world);
                // The entity is centred on x and z and stands on the block's bottom face.
                entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
                
                // One yaw derived from FACING is written to all three rotation setters, so the
                // entity points the way the block faced.
                float rotation = blockstate.method_11654(FACING).method_10144();
                entity.method_36456(rotation);
                entity.method_5847(rotation);
                entity.method_5636(rotation);

                // Copy Inventory
                entity.copyInventoryFrom(be.getItems());

                // Remove Block
                // Temporarily set flag to prevent the inventory from dropping when the block is removed
                isBeingDestroyedByProcedure = true;
                // Flag 3 notifies neighbours and clients. This call runs method_9536
                // synchronously, which is why the flag is set around it.
                world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                // The flag is reset straight away so that later ordinary breaks still drop their
                // contents.
                isBeingDestroyedByProcedure = false;

                // The entity is spawned only after the block is gone, and its inventory is pushed
                // to clients once it exists in the world.
                world.method_8649(entity);
                entity.syncInventoryToClients();
            }
        }
    }

    @Override
    public class_1269 method_9534(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand,
            class_3965 hit) {
        // The parent's result is discarded, so this method always returns field_5812.
        super.method_9534(blockstate, world, pos, player, hand, hit);
        // Only a server player opens the menu. On the client the check fails, yet the interaction
        // still reports success.
        if (player instanceof class_3222 serverPlayer) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof WheelbarrowBlockEntity be) {
                serverPlayer.method_17355(be);
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 blockState, class_1937 world, class_2338 pos) {
        class_2586 tileentity = world.method_8321(pos);
        if (tileentity instanceof WheelbarrowBlockEntity be) {
            // Comparator strength is computed from how full the block entity's slots are.
            return class_1703.method_7618(be);
        } else
            return 0;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WheelbarrowBlockEntity(pos, state);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // A ticker is returned only on the server and only for the wheelbarrow block entity type.
        // Clients and other types get null, so they never tick here.
        if (!level.field_9236
                && type == SarosConstructionModModBlockEntities.WHEELBARROW) {
            return (tickLevel, tickPos, tickState, blockEntity) -> {
                if (blockEntity instanceof WheelbarrowBlockEntity be) {
                    WheelbarrowBlockEntity.serverTick(tickLevel, tickPos, tickState, be);
                }
            };
        }
        return null;
    }

    @Override
    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int eventID, int eventParam) {
        super.method_9592(state, world, pos, eventID, eventParam);
        class_2586 blockEntity = world.method_8321(pos);
        // The event ID and parameter are forwarded to the block entity, with false returned when
        // none exists at pos.
        return blockEntity != null ? blockEntity.method_11004(eventID, eventParam) : false;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean isMoving) {
        // Everything below runs only when the block type itself changes. Changes within the same
        // block, such as rotating or waterlogging, keep the inventory, and in that case the parent
        // is not called either.
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof WheelbarrowBlockEntity be) {
                if (!isBeingDestroyedByProcedure) {
                    // Contents are scattered into the world unless method_9606 is converting the
                    // block into an entity.
                    class_1264.method_5451(world, pos, be);
                }
                // Nearby comparators are told to re-read, because this inventory no longer exists.
                world.method_8455(pos, this);
            }
            super.method_9536(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // If the loot table produces any drops, they are used unchanged. Only an empty result
        // falls back to one wheelbarrow item.
        List<class_1799> dropsOriginal = super.method_9560(state, builder);
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new class_1799(this, 1));
    }

    @Environment(EnvType.CLIENT)
    public static void clientInit() {
        // Client-only setup that gives the wheelbarrow its render layer. It must not run on a
        // dedicated server, as the annotation restricts it to the client.
        BlockRenderLayerMap.INSTANCE.putBlock(SarosConstructionModModBlocks.WHEELBARROW, class_1921.method_23577());
    }
}
