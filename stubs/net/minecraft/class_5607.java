// Stand-in for Minecraft 1.20.1's TexturedModelData.
package net.minecraft;

public class class_5607 {
    private final class_5609 data;

    private class_5607(class_5609 data) {
        this.data = data;
    }

    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        // Nothing is textured in the stand-in host, so the texture size is not kept.
        return new class_5607(data);
    }

    public class_630 method_32109() {
        return data.method_32111().bake();
    }
}
