// Stand-in for Minecraft 1.20.1's RenderSystem: keeps the shader textures it is given.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public class RenderSystem {
    public static final class_2960[] SHADER_TEXTURES = new class_2960[12];

    public static void setShaderTexture(int slot, class_2960 texture) {
        SHADER_TEXTURES[slot] = texture;
    }
}
