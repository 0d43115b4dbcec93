// Stand-in for a Minecraft 1.21.1 class under its intermediary name, so the mod builds and runs without the game.
// ClientWorld: only its presence matters here.
package net.minecraft;

public class class_638 {
}
