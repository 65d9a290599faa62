// Stand-in for Minecraft 1.20.1's MinecraftClient: its world, its item renderer, and tasks run at
// once on the calling thread.
package net.minecraft;

import java.util.concurrent.Executor;

public class class_310 implements Executor {
    private static final class_310 INSTANCE = new class_310();
    private final class_918 itemRenderer = new class_918();
    public class_638 field_1687;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
