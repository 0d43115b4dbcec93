// Stand-in for a Minecraft 1.21.1 class under its intermediary name, so the mod builds and runs without the game.
// Formatting: the one color the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060('a');

    final char code;

    class_124(char code) {
        this.code = code;
    }
}
