// Stand-in for Minecraft 1.20.1's BlockSoundGroup.
package net.minecraft;

/**
 * These groups carry no sounds, volume or pitch, unlike the game's.
 */
public class class_2498 {
    public static final class_2498 field_11533 = new class_2498();
    public static final class_2498 field_11542 = new class_2498();
    public static final class_2498 field_11544 = new class_2498();
}
