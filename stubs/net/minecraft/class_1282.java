// Stand-in for Minecraft 1.20.1's DamageSource: only the entity that dealt the damage.
package net.minecraft;

public class class_1282 {
    private final class_1297 source;

    public class_1282(class_1297 source) {
        this.source = source;
    }

    public class_1297 method_5526() {
        return source;
    }
}
