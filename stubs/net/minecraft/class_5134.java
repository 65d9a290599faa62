// Stand-in for Minecraft 1.20.1's EntityAttributes.
package net.minecraft;

public class class_5134 {
    /**
     * Bare names; Minecraft's carry defaults and value ranges.
     */
    public static final class_1320 field_23716 = new class_1320("attribute.name.generic.max_health");
    public static final class_1320 field_23717 = new class_1320("attribute.name.generic.follow_range");
    public static final class_1320 field_23719 = new class_1320("attribute.name.generic.movement_speed");
    public static final class_1320 field_23721 = new class_1320("attribute.name.generic.attack_damage");
    public static final class_1320 field_23724 = new class_1320("attribute.name.generic.armor");
}
