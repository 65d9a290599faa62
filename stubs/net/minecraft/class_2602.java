// Stand-in for Minecraft 1.20.1's ClientPlayPacketListener.
package net.minecraft;

public interface class_2602 {
}
