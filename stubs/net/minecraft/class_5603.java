// Stand-in for Minecraft 1.20.1's ModelTransform.
package net.minecraft;

/**
 * Pivot only; Minecraft's also keeps pitch, yaw, roll.
 */
public class class_5603 {
    public final float field_27702;
    public final float field_27703;
    public final float field_27704;

    private class_5603(float pivotX, float pivotY, float pivotZ) {
        this.field_27702 = pivotX;
        this.field_27703 = pivotY;
        this.field_27704 = pivotZ;
    }

    public static class_5603 method_32090(float pivotX, float pivotY, float pivotZ) {
        return new class_5603(pivotX, pivotY, pivotZ);
    }
}
