// Stand-in for Minecraft 1.20.1's Screen.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void method_25420(class_332 context) {
        context.drawn.add("background");
    }

    /**
     * Draws nothing; Minecraft's draws the screen's widgets.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
