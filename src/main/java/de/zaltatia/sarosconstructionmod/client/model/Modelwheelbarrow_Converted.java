/*
 * Builds a one-part entity model and draws it. createBodyLayer describes a mesh with a single part
 * named bb_main on a 64 by 64 texture. The constructor fetches that part by the same name from the
 * baked root. The render method draws only that part, passing on the caller's pose, light, overlay
 * and colour, while the pose method leaves it as built.
 */
package de.zaltatia.sarosconstructionmod.client.model;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Wheelbarrow entity model. Its art is missing, so bb_main is a placeholder: one box the size of
 * the block's body (14 x 7.375 x 22 pixels), at the body's height above the entity's feet.
 */
public class Modelwheelbarrow_Converted<T extends class_1297> extends class_583<T> {
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("saros_construction_mod", "modelwheelbarrow_converted"), "main");
    private final class_630 bb_main;

    public Modelwheelbarrow_Converted(class_630 root) {
        // The name must match the part name given in createBodyLayer, or the lookup cannot find
        // the part.
        this.bb_main = root.method_32086("bb_main");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();
        // With the pivot at y 24 and y growing downward, the box from -12.7 to -5.325 sits 5.325
        // to 12.7 pixels above the feet. That is the same band as the wheelbarrow block's outline.
        // It spans x -7 to 7 and z -11 to 11.
        partdefinition.method_32117("bb_main", class_5606.method_32108().method_32101(0, 0).method_32097(-7.0F, -12.7F, -11.0F, 14.0F, 7.375F, 22.0F),
                class_5603.method_32090(0.0F, 24.0F, 0.0F));
        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        bb_main.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
