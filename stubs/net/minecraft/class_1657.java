// Stand-in for a Minecraft 1.21.1 class under its intermediary name, so the mod builds and runs without the game.
// PlayerEntity: only its health.
package net.minecraft;

public class class_1657 {
    private float health = 20.0f;

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = health;
    }
}
