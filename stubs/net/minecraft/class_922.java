// Stand-in for Minecraft 1.20.1's LivingEntityRenderer: holds the model.
package net.minecraft;

/**
 * Has no feature renderers and renders nothing itself.
 */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    protected M field_4737;
    protected float field_4673;

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }
}
