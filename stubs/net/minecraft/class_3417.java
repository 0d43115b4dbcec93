// Stand-in for a Minecraft 1.21.1 class under its intermediary name, so the mod builds and runs without the game.
// SoundEvents: the one sound the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_14622 =
        new class_6880.class_6883<>(new class_3414("minecraft:block.note_block.pling"));
}
