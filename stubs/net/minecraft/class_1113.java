// Stand-in for a Minecraft 1.21.1 class under its intermediary name, so the mod builds and runs without the game.
// SoundInstance.
package net.minecraft;

public interface class_1113 {
}
