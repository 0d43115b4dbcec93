// Stand-in for a Minecraft 1.21.1 class under its intermediary name, so the mod builds and runs without the game.
// SoundEvent: a sound's id (a String stands for the game's Identifier).
package net.minecraft;

public class class_3414 {
    private final String id;

    public class_3414(String id) {
        this.id = id;
    }

    public String method_14833() {
        return id;
    }
}
