// Stand-in for Minecraft 1.20.1's Direction.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0, -1),
    field_11036(0, 1, 0, -1),
    field_11043(0, 0, -1, 2),
    field_11035(0, 0, 1, 0),
    field_11039(-1, 0, 0, 1),
    field_11034(1, 0, 0, 3);

    private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};
    final int offsetX;
    final int offsetY;
    final int offsetZ;
    private final int horizontal;

    class_2350(int offsetX, int offsetY, int offsetZ, int horizontal) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.horizontal = horizontal;
    }

    public static class_2350 method_10150(double rotation) {
        return HORIZONTAL[(int) Math.floor(rotation / 90.0 + 0.5) & 3];
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2350 method_10170() {
        if (horizontal < 0) {
            throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
        return HORIZONTAL[(horizontal + 1) & 3];
    }

    public float method_10144() {
        return (horizontal & 3) * 90;
    }
}
