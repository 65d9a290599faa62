// Stand-in for Minecraft 1.20.1's ServerWorld.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public List<class_3222> method_18456() {
        return method_18467(class_3222.class, new class_238(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7));
    }
}
