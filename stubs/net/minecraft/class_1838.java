// Stand-in for Minecraft 1.20.1's ItemUsageContext.
package net.minecraft;

public class class_1838 {
    private final class_1937 world;
    private final class_1657 player;
    protected final class_3965 hit;

    protected class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.hit = hit;
    }

    public class_2338 method_8037() {
        return hit.method_17777();
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_2350 method_8042() {
        // Without a player ItemUsageContext gives north; here it throws.
        return player.method_5735();
    }
}
