// Stand-in for Minecraft 1.20.1's ItemRenderer: keeps what it was asked to draw, and where.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_918 {
    public record Drawn(class_1799 stack, class_811 mode, Matrix4f pose) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        drawn.add(new Drawn(stack, mode, new Matrix4f(matrices.method_23760().method_23761())));
    }
}
