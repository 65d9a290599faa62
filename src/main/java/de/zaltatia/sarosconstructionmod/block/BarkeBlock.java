/*
 * Defines a thin, tall, waterloggable block with a horizontal facing and a light flag. Placement
 * turns its front toward the player, marks it waterlogged in still water and starts with the light
 * off. After that, a sneaking player with an empty hand flips the light on the server. The block
 * drops itself whenever its loot table yields nothing.
 */
package de.zaltatia.sarosconstructionmod.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class BarkeBlock extends class_2248 implements class_3737 {
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2746 LIGHT_ON = class_2746.method_11825("light_on");

    public BarkeBlock() {
        // Hardness 0.1 and blast resistance 10, no full occlusion, and a state predicate that
        // returns false for every state and position.
        super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11533).method_9629(0.1f, 10.0f).method_22488().method_26236((bs, br, bp) -> false));
        // Default state: facing north, dry, light off; every property added in the builder below
        // needs a value here.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(WATERLOGGED, false).method_11657(LIGHT_ON, false));
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
        return state.method_26227().method_15769();
    }

    @Override
    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        return 0;
    }

    @Override
    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Coordinates are in sixteenths of a block: x and z run 5 to 11 and y runs 0 to 19, so the
        // centred box sticks 3 pixels up into the space above.
        return method_9541(5, 0, 5, 11, 19, 11);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties must be added here; setting an unlisted property in the constructor
        // or on placement would throw.
        builder.method_11667(new class_2769[]{FACING, WATERLOGGED, LIGHT_ON});
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Compares against still water only, so placing into flowing water leaves the block dry.
        boolean water = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
        // Facing is the opposite of the player's horizontal look direction: a player looking north
        // places a block facing south, toward them.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153()).method_11657(WATERLOGGED, water).method_11657(LIGHT_ON, false);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
        return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
        if (state.method_11654(WATERLOGGED)) {
            // Schedules a water tick here at water's tick rate, so the held water keeps reacting
            // to changes around it.
            world.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only an empty hand while sneaking toggles the light; any other use falls through to the
        // parent handler.
        if (player.method_5998(hand).method_7960() && player.method_5715()) {
            // The state changes on the server only; flag 3 both notifies neighbors and sends the
            // new state to clients.
            if (!level.field_9236) {
                level.method_8652(pos, state.method_28493(LIGHT_ON), 3); // Toggle
            }
            // On the client this yields a success result that swings the arm, on the server a
            // consume result.
            return class_1269.method_29236(level.field_9236);
        }
        return super.method_9534(state, level, pos, player, hand, hit);
    }

    @Override
    public void method_9568(class_1799 stack, class_1922 level, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43470("Shift + Right Click to toggle light"));
        super.method_9568(stack, level, tooltip, flag);
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        List<class_1799> dropsOriginal = super.method_9560(state, builder);
        // A non-empty loot result is used unchanged; only an empty one falls back to a single item
        // of this block.
        if (!dropsOriginal.isEmpty()) return dropsOriginal;
        return Collections.singletonList(new class_1799(this, 1));
    }
}
