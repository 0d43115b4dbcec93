// Stand-in for a Minecraft 1.21.1 class under its intermediary name, so the mod builds and runs without the game.
// ClickableWidget: a box with a message, clicked when visible and under the mouse.
package net.minecraft;

public abstract class class_339 implements class_364 {
    protected final int x, y, width, height;
    public boolean field_22764 = true;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_22764 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height) {
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22764) {
            context.method_27534(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
        }
    }
}
