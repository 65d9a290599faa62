// Stand-in for Minecraft 1.20.1's HandledScreen: draws its background, then its slots and labels.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25270;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_25270 = field_2779 - 94;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        context.drawn.add("slots " + field_2797.field_7761.size());
        context.drawn.add("inventory label at y " + field_25270);
    }

    /**
     * Always records a tooltip; Minecraft's draws one only over a filled, hovered slot.
     */
    protected void method_2380(class_332 context, int x, int y) {
        context.drawn.add("tooltip");
    }
}
