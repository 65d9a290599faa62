// Stand-in for Minecraft 1.20.1's BlockPos.
package net.minecraft;

import java.util.Objects;

public class class_2338 {
    private final int x;
    private final int y;
    private final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10093(class_2350 direction) {
        return new class_2338(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ);
    }

    public class_2338 method_10074() {
        return method_10093(class_2350.field_11033);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }

    @Override
    public String toString() {
        // Prints bare coordinates, where the game's BlockPos labels each one as x=, y= and z=.
        return "BlockPos{" + x + ", " + y + ", " + z + "}";
    }
}
