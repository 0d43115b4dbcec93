// Stand-in for a Minecraft 1.21.1 class under its intermediary name, so the mod builds and runs without the game.
// MinecraftClient: the player, the world, the sound manager and the open screen.
package net.minecraft;

public class class_310 {
    /** The scaled window size that screens are laid out in. */
    public static final int WIDTH = 427, HEIGHT = 240;

    public class_746 field_1724;
    public class_638 field_1687;
    /** The open screen (currentScreen), read by the host. */
    public class_437 field_1755;
    private final class_1144 soundManager = new class_1144();

    public class_1144 method_1483() {
        return soundManager;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, WIDTH, HEIGHT);
        }
    }
}
