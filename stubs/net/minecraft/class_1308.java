// Stand-in for Minecraft 1.20.1's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected int field_6194;
    private boolean persistent;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133();
    }

    public void method_5971() {
        persistent = true;
    }

    public void method_5977(boolean aiDisabled) {
        // The stand-in host runs no AI.
    }

    /**
     * MobEntity always returns true; this stub returns false after method_5971.
     */
    public boolean method_5974(double distanceSquared) {
        return !persistent;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }
}
