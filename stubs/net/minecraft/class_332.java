// Stand-in for Minecraft 1.20.1's DrawContext: keeps a line for each thing drawn, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        drawn.add("texture " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }
}
