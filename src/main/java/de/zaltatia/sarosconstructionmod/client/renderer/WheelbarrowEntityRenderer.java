package de.zaltatia.sarosconstructionmod.client.renderer;

import de.zaltatia.sarosconstructionmod.client.model.Modelwheelbarrow_Converted;
import de.zaltatia.sarosconstructionmod.entity.WheelbarrowEntityEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_927;

public class WheelbarrowEntityRenderer extends class_927<WheelbarrowEntityEntity, Modelwheelbarrow_Converted<WheelbarrowEntityEntity>> {

    public WheelbarrowEntityRenderer(class_5617.class_5618 context) {
        // A shadow radius of 0 means no shadow is drawn under the entity.
        super(context, new Modelwheelbarrow_Converted<>(context.method_32167(Modelwheelbarrow_Converted.LAYER_LOCATION)), 0f);
    }

    @Override
    public class_2960 method_3931(WheelbarrowEntityEntity entity) {
        return new class_2960("saros_construction_mod:textures/entities/schub.png");
    }

    /**
     * Items are drawn in their own push/pop before the model. The 180 - yaw turn therefore applies
     * only to the items, and facing is passed as null because this rotation supplies the
     * orientation.
     */
    @Override
    public void method_4072(WheelbarrowEntityEntity entity, float entityYaw, float partialTicks, class_4587 poseStack, class_4597 buffer, int packedLight) {
        // Push the pose stack to apply transformations for the items
        poseStack.method_22903();

        // Rotate based on entity's yaw (so the items face the correct direction)
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F - entityYaw));  // Adjust Y rotation

        // Render any items in the wheelbarrow entity's inventory
        WheelbarrowItemRenderer.renderItems(
            entity.getContainer(),
            poseStack,
            buffer,
            packedLight,
            null
        );

        // Pop the pose stack to reset transformations
        poseStack.method_22909();

        // Call the super method to render the model
        super.method_4072(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
