/*
 * Defines a plain cone block with no state properties. Its outline is a union of a thin base plate
 * and five boxes that narrow as they rise, moved by the state's model offset. It drops one of
 * itself when the loot table is empty, and a client-only hook assigns its render layer.
 */
package de.zaltatia.sarosconstructionmod.block;

import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlocks;

import java.util.Collections;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_8567;

public class ConeBlock extends class_2248 {
    /**
     * Static settings object passed to the constructor: hardness 0.3, blast resistance 2, no full
     * occlusion and a predicate that is false for every state.
     */
    public static class_4970.class_2251 PROPERTIES = class_4970.class_2251.method_9637().method_50013().method_9626(class_2498.field_11542).method_9629(0.3f, 2.0f).method_22488().method_26236((bs, br, bp) -> false);

    public ConeBlock() {
        super(PROPERTIES);
    }

    /**
     * Returns true for every state, since there is no waterlogged property to check.
     */
    public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
        return true;    }

    public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
        return 0;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Position-dependent model offset; applying it to the shape keeps the outline on the drawn
        // model, and it is zero when the settings define no offset.
        class_243 offset = state.method_26226(world, pos);

        // Every box starts at y 0. The base is 14 pixels wide and 1 high, then the tiers narrow
        // and rise, from 10 wide and 4 high to a 2 by 2 column reaching 16, so the union has a
        // stepped outline.
        return class_259.method_17786(
                // Basis (Sockel)
                this.method_9541(1.0, 0.0, 1.0, 15.0, 1.0, 15.0),
                // Pyramiden-Teile für die Treppenform
                this.method_9541(3, 0, 3, 13, 4, 13),
                this.method_9541(4, 0, 4, 12, 7, 12),
                this.method_9541(5, 0, 5, 11, 10, 11),
                this.method_9541(6, 0, 6, 10, 13, 10),
                this.method_9541(7, 0, 7, 9, 16, 9)
        ).method_1096(offset.field_1352, offset.field_1351, offset.field_1350);
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        List<class_1799> dropsOriginal = super.method_9560(state, builder);
        if (!dropsOriginal.isEmpty()) return dropsOriginal;
        return Collections.singletonList(new class_1799(this, 1));    }

    @Environment(EnvType.CLIENT)
    public static void clientInit() {
        BlockRenderLayerMap.INSTANCE.putBlock(SarosConstructionModModBlocks.CONE, class_1921.method_23577());
    }
}
