/*
 * Renders the items held by a placed wheelbarrow block: it skips block entities with no world,
 * reads the facing from the block state and hands the entity, pose stack, buffers, light and
 * facing to the shared item renderer.
 */
package de.zaltatia.sarosconstructionmod.client.renderer;

import de.zaltatia.sarosconstructionmod.block.WheelbarrowBlock;
import de.zaltatia.sarosconstructionmod.block.entity.WheelbarrowBlockEntity;

import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

public class WheelbarrowBlockEntityRenderer implements class_827<WheelbarrowBlockEntity> {

    public WheelbarrowBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(
        WheelbarrowBlockEntity blockEntity,
        float partialTick,
        class_4587 poseStack,
        class_4597 bufferSource,
        int packedLight,
        int packedOverlay
    ) {
        if (blockEntity == null || blockEntity.method_10997() == null) {
            return;
        }

        // Get the block state to determine facing
        class_2680 blockState = blockEntity.method_11010();
        class_2350 facing = blockState.method_11654(WheelbarrowBlock.FACING);

        // The push and matching pop keep any transforms the item renderer applies from leaking
        // into later block entity renders.
        poseStack.method_22903();

        // Render items in the wheelbarrow
        WheelbarrowItemRenderer.renderItems(blockEntity, poseStack, bufferSource, packedLight, facing);

        poseStack.method_22909();
    }
}
