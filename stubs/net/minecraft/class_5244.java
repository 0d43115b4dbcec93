// Stand-in for a Minecraft 1.21.1 class under its intermediary name, so the mod builds and runs without the game.
// ScreenTexts.
package net.minecraft;

public class class_5244 {
    public static final class_2561 field_24334 = class_2561.method_43470("Done");
}
