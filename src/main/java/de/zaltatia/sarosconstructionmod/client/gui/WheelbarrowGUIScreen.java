/*
 * Draws the wheelbarrow container screen: the constructor sets a 184-pixel-tall background and
 * places the player-inventory label relative to it, the background pass centers one texture, and
 * the render method layers the backdrop, the inherited slot drawing and the hovered-item tooltip.
 */
package de.zaltatia.sarosconstructionmod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import de.zaltatia.sarosconstructionmod.world.inventory.WheelbarrowGUIMenu;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class WheelbarrowGUIScreen extends class_465<WheelbarrowGUIMenu> {

    private static final class_2960 TEXTURE = new class_2960("saros_construction_mod", "textures/screens/wheelbarrow_gui.png");

    public WheelbarrowGUIScreen(WheelbarrowGUIMenu container, class_1661 inventory, class_2561 text) {
        super(container, inventory, text);
        // The label offset below works out to 184 - 92 = 92.
        this.field_2779 = 184;
        this.field_25270 = this.field_2779 - 92;
    }

    @Override
    protected void method_2389(class_332 guiGraphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Integer division drops any odd leftover pixel, so a 176-wide background on a 427-wide
        // screen gives x = 251 / 2 = 125.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        guiGraphics.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The backdrop goes first so the slots drawn by super stay visible, and the tooltip goes
        // last so nothing covers it.
        this.method_25420(guiGraphics);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
        this.method_2380(guiGraphics, mouseX, mouseY);
    }
}
