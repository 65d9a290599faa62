// Stand-in for Minecraft 1.20.1's VoxelShapes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
    public static class_265 method_1073() {
        return new class_265(List.of());
    }

    /**
     * Lists the boxes side by side, where the game merges them into one shape.
     */
    public static class_265 method_17786(class_265 first, class_265... others) {
        List<class_238> boxes = new ArrayList<>(first.boxes);
        for (class_265 shape : others) {
            boxes.addAll(shape.boxes);
        }
        return new class_265(boxes);
    }
}
