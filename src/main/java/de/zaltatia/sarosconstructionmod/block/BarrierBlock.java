/*
 * Defines a thin, waterloggable barrier panel with a facing, a light flag and two placement-only
 * flags, connected and mirrored. Placement reads the surroundings once. Connected is set when any
 * neighbor is another barrier, and mirrored when the first horizontal barrier neighbor sits
 * clockwise of the panel's facing. The outline uses all three to pick and shift a 1-pixel-thick
 * box. Neighbor updates never recompute connected or mirrored, so they stay as placed.
 */
package de.zaltatia.sarosconstructionmod.block;

import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlocks;

import java.util.Collections;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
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

public class BarrierBlock extends class_2248 implements class_3737 {
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2746 CONNECTED = class_2746.method_11825("connected");
    public static final class_2746 MIRRORED = class_2746.method_11825("mirrored");
    public static final class_2746 LIGHT_ON = class_2746.method_11825("light_on");

    public BarrierBlock() {
        super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11533).method_9629(0.1f, 10.0f).method_22488().method_26236((bs, br, bp) -> false));
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(WATERLOGGED, false).method_11657(CONNECTED, false).method_11657(MIRRORED, false).method_11657(LIGHT_ON, false));    }
    /**
     * Checks all six directions, including above and below, and returns on the first barrier
     * found.
     */
    private boolean hasBarrierNeighbor(class_1936 world, class_2338 pos) {
        for (class_2350 dir : class_2350.values()) {
            class_2680 neighbor = world.method_8320(pos.method_10093(dir));
            if (neighbor.method_26204() instanceof BarrierBlock) return true;
        }
        return false;
    }

    /**
     * Scans only the horizontal sides, in the fixed order north, south, east, west, and returns
     * the first side holding a barrier, or null when there is none.
     */
    private class_2350 getNeighborSide(class_2338 pos, class_1936 world) {
        for (class_2350 dir : new class_2350[]{class_2350.field_11043, class_2350.field_11035, class_2350.field_11034, class_2350.field_11039}) {
            class_2680 neighborState = world.method_8320(pos.method_10093(dir));
            if (neighborState.method_26204() instanceof BarrierBlock) return dir;
        }
        return null;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{FACING, WATERLOGGED, CONNECTED, MIRRORED, LIGHT_ON});    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        boolean water = ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910;
        // A barrier directly above or below counts as connected even though the horizontal scan
        // then finds no side for it.
        boolean connected = this.hasBarrierNeighbor(ctx.method_8045(), ctx.method_8037());
        class_2338 pos = ctx.method_8037();
        class_2350 playerFacing = ctx.method_8042().method_10153();
        boolean mirrored = false;

        if (connected) {
            // With barriers on several sides, only the first in scan order decides mirroring; a
            // null result from a vertical-only neighbor leaves mirrored false.
            class_2350 neighborDir = this.getNeighborSide(pos, ctx.method_8045());
            if (neighborDir != null) {
                // Spiegeln, wenn der Nachbar rechts von der Blickrichtung ist
                class_2350 right = playerFacing.method_10170(); // rechts von der Blickrichtung
                if (neighborDir == right) mirrored = true;

            }
        }

        // LIGHT_ON is not set here, so it keeps the default state's value, off.
        return this.method_9564()
                .method_11657(FACING, playerFacing)
                .method_11657(WATERLOGGED, water)
                .method_11657(CONNECTED, connected)
                .method_11657(MIRRORED, mirrored);    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) {
        // Schedules a water tick when waterlogged and otherwise returns the state unchanged,
        // ignoring the changed neighbor.
        if (state.method_11654(WATERLOGGED)) w.method_39281(p, class_3612.field_15910, class_3612.field_15910.method_15789(w));
        return state;    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);    }

    @Override
    public class_265 method_26159(class_2680 st, class_1922 world, class_2338 pos, class_3726 ctx) {
        return class_259.method_1073();    }

    @Override
    public class_265 method_9530(class_2680 st, class_1922 world, class_2338 pos, class_3726 ctx) {
        class_2350 facing = st.method_11654(FACING);
        boolean mirrored = st.method_11654(MIRRORED);
        boolean connected = st.method_11654(CONNECTED);

        // Ursprüngliche (Durchschnitts-)Form
        class_265 shape = switch (facing) {
            // East and west facings get a box 1 pixel thick in x (7.5 to 8.5) and running z from
            // -3 to 19, so it pokes 3 pixels past both block edges; north and south get the same
            // box turned along x.
            case field_11034, field_11039 -> method_9541(7.5, 2.0, -3.0, 8.5, 17.0, 19.0);
            default -> method_9541(-3.0, 2.0, 7.5, 19.0, 17.0, 8.5);  // Push outward by 3 pixels
        };

        if (!connected) return shape; // Kein Shift wenn nicht verbunden

        // The offset below is in block units, not pixels, so 0.5 moves the box half a block (8
        // pixels).
        double shift = 0.5; // Verschiebung nach außen
        double dx = 0, dz = 0;

        // Je nach Facing und Seite verschieben
        if (mirrored) {
            // On each facing the shift runs along the panel's long side, and mirrored panels move
            // the opposite way to unmirrored ones.
            switch (facing) {
                case field_11034 -> dz = -shift;
                case field_11039 -> dz = shift;
                case field_11043  -> dx = -shift;
                case field_11035  -> dx = shift;
            }
        } else {
            switch (facing) {
                case field_11034 -> dz = shift;
                case field_11039 -> dz = -shift;
                case field_11043  -> dx = shift;
                case field_11035  -> dx = -shift;
            }
        }

        // Example: facing north, connected and not mirrored gives dx 0.5, moving the box from x
        // -3..19 to x 5..27 pixels, which is 11 pixels into the eastern neighbor.
        return shape.method_1096(dx, 0, dz);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Sneaking with an empty hand flips LIGHT_ON on the server only, with flag 3 syncing it to
        // clients; other uses go to the parent.
        if (player.method_5998(hand).method_7960() && player.method_5715()) {
            if (!level.field_9236) {
                level.method_8652(pos, state.method_28493(LIGHT_ON), 3);
            }
            return class_1269.method_29236(level.field_9236);
        }

        return super.method_9534(state, level, pos, player, hand, hit);    }

    @Override
    public float method_9594(class_2680 st, class_1657 pl, class_1922 w, class_2338 p) {
        // Break progress per tick ignores hardness and the off hand: it is 0.5 with a class_1810
        // item in the main hand, about 2 ticks to break, and 0.05 otherwise, about 20 ticks.
        class_1799 item = pl.method_6047();
        if (item.method_7909() instanceof class_1810) {
            return 0.5f;
        }
        return 0.05f;
    }

    @Override
    public List<class_1799> method_9560(class_2680 st, class_8567.class_8568 b) {
        List<class_1799> d = super.method_9560(st, b);
        if (!d.isEmpty()) return d;
        return Collections.singletonList(new class_1799(this));    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
        return state.method_26227().method_15769();    }

    @Override
    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        return 0;
    }

    @Override
    public class_2680 method_9598(class_2680 st, class_2470 r) {
        return st.method_11657(FACING, r.method_10503(st.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 st, class_2415 m) {
        // Mirroring is applied as the rotation the mirror maps the facing to; the MIRRORED
        // property itself is left as it is.
        return st.method_26186(m.method_10345(st.method_11654(FACING)));
    }

    @Override
    public void method_9568(class_1799 stack, class_1922 level, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43470("Shift + Right Click to toggle light"));
        super.method_9568(stack, level, tooltip, flag);
    }

    /**
     * Client-only: puts the registered BARRIER block into the render layer returned by
     * class_1921.method_23577.
     */
    @Environment(EnvType.CLIENT)
    public static void clientInit() {
        BlockRenderLayerMap.INSTANCE.putBlock(SarosConstructionModModBlocks.BARRIER, class_1921.method_23577());
    }
}
