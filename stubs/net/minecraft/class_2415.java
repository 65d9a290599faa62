// Stand-in for Minecraft 1.20.1's BlockMirror: LEFT_RIGHT flips along Z, FRONT_BACK along X.
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;

    public class_2470 method_10345(class_2350 direction) {
        boolean alongZ = direction == class_2350.field_11043 || direction == class_2350.field_11035;
        boolean alongX = direction == class_2350.field_11039 || direction == class_2350.field_11034;
        return (this == field_11300 && alongZ) || (this == field_11301 && alongX) ? class_2470.field_11464 : class_2470.field_11467;
    }
}
