// Stand-in for Minecraft 1.20.1's RenderLayer: a named layer.
package net.minecraft;

public class class_1921 {
    private static final class_1921 SOLID = new class_1921("solid");
    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23577() {
        return SOLID;
    }

    public static class_1921 method_23578(class_2960 texture) {
        // RenderLayer caches this per texture; here each call makes one.
        return new class_1921("entity_cutout_no_cull " + texture);
    }

    @Override
    public String toString() {
        return name;
    }
}
