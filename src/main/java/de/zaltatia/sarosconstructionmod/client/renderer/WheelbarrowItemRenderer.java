package de.zaltatia.sarosconstructionmod.client.renderer;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_7833;
import net.minecraft.class_811;

/**
 * Shared by the block and entity renderers. It lays up to 32 non-empty stacks in a 4 by 8 grid,
 * each shown as 1 to 4 copies.
 */
public class WheelbarrowItemRenderer {
    // Grid configuration
    private static final int GRID_COLUMNS = 4;
    private static final int GRID_ROWS = 8;
    /**
     * Non-empty slots after the 32nd are not drawn.
     */
    private static final int MAX_ITEMS = GRID_COLUMNS * GRID_ROWS; // 32 items total

    // Item scaling and positioning
    private static final float ITEM_SCALE = 0.35f;

    // Start position (bottom-left corner of the wheelbarrow interior)
    private static final float START_X = -0.295f; // Leave some margin from left wall
    private static final float START_Y = 0.42f; // Position items just above the tray bottom
    private static final float START_Z = -0.43f; // Start from back of the wheelbarrow

    // Spacing between items
    private static final float SPACING_X = 0.17f; // Horizontal spacing between columns
    /**
     * The last column sits at x = -0.295 + 3 * 0.17 = 0.215 and the last row at z = -0.43 + 7 *
     * 0.09 = 0.2.
     */
    private static final float SPACING_Z = 0.09f; // Depth spacing between rows

    public static void renderItems(class_1263 inventory, class_4587 poseStack, class_4597 buffer,
            int combinedLight, class_2350 facing) {
        // A null inventory or item renderer draws nothing and leaves the pose stack untouched.
        if (inventory == null) {
            return;
        }

        class_310 mc = class_310.method_1551();
        if (mc.method_1480() == null) {
            return;
        }

        poseStack.method_22903();

        // If facing is provided (Block version), apply block rotation
        if (facing != null) {
            // With a null facing, no centring or rotation happens here, so the caller must
            // position the stack.
            poseStack.method_22904(0.5, 0.0, 0.5); // Move to block center

            // Facings other than the four horizontal ones match no case and get no rotation.
            switch (facing) {
                case field_11043:
                    poseStack.method_22907(class_7833.field_40716.rotationDegrees(0.0f));
                    break;
                case field_11035:
                    poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0f));
                    break;
                case field_11039:
                    poseStack.method_22907(class_7833.field_40716.rotationDegrees(90.0f));
                    break;
                case field_11034:
                    poseStack.method_22907(class_7833.field_40716.rotationDegrees(270.0f));
                    break;
            }

        }

        // Only non-empty slots advance this index, so empty slots leave no gap. For example, the
        // sixth non-empty stack gets col 1 and row 1, so x = -0.125 and z = -0.34.
        int displayIndex = 0;
        // Iterate through all inventory slots
        for (int i = 0; i < inventory.method_5439() && displayIndex < MAX_ITEMS; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) {
                // Calculate grid position for this item
                int col = displayIndex % GRID_COLUMNS;
                int row = displayIndex / GRID_COLUMNS;

                // Determine how many duplicates to show based on stack size
                // 1-indexed count, ensures at least 1 item is shown.
                // 20 items -> 1 display item
                // 21 items -> 2 display items
                int itemsToRender = Math.max(1, (stack.method_7947() + 19) / 20);
                // With the 64 slot limit, a full stack gives (64 + 19) / 20 = 4, so the cap only
                // bites on stacks above 80.
                itemsToRender = Math.min(itemsToRender, 4); // Cap at 4 to avoid overcrowding

                // Render (potentially multiple) items
                for (int duplicate = 0; duplicate < itemsToRender; duplicate++) {
                    poseStack.method_22903();

                    // Calculate position for this item in the grid
                    float x = START_X + col * SPACING_X;
                    float y = START_Y;
                    float z = START_Z + row * SPACING_Z;

                    // Add a slight offset for stacked duplicates so they don't perfectly overlap
                    if (duplicate > 0) {
                        // Duplicate 3 sits 0.15 higher and 0.06 further along x than the first
                        // copy.
                        y += 0.05f * duplicate; // Slight Y offset
                        x += 0.02f * duplicate; // Slight X offset
                    }

                    poseStack.method_46416(x, y, z);

                    // Scale the item to fit properly
                    poseStack.method_22905(ITEM_SCALE, ITEM_SCALE, ITEM_SCALE);

                    // Mostly flat orientation like items lying in the bucket
                    poseStack.method_22907(class_7833.field_40714.rotationDegrees(90.0f));

                    // Add a varying rotation (0-360 deg) for loose "thrown in" feel
                    // Varied per item slot
                    float variedRotation = ((i + (duplicate * 13)) * 37.5f) % 360.0f;
                    // The angle is deterministic, not random. Slot 1 gives 37.5 degrees, and slot
                    // 0 duplicate 1 gives 487.5 % 360 = 127.5.
                    poseStack.method_22907(class_7833.field_40718.rotationDegrees(variedRotation));

                    // Render the item
                    mc.method_1480().method_23178(
                            stack,
                            class_811.field_4319,
                            combinedLight,
                            class_4608.field_21444,
                            poseStack,
                            buffer,
                            mc.field_1687,
                            0);

                    poseStack.method_22909();
                }

                displayIndex++;
            }
        }

        poseStack.method_22909();
    }
}
