// Stand-in for a Minecraft 1.21.1 class under its intermediary name, so the mod builds and runs without the game.
// DrawContext: records each text it is asked to draw, with its position, formatting as section-sign codes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        drawn.add(centerX + "," + y + " " + codes(text));
    }

    /** Returns where the text ends; a stand-in glyph is 6 pixels wide. */
    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        drawn.add(x + "," + y + " " + codes(text));
        return x + 6 * text.getString().length();
    }

    private static String codes(class_2561 text) {
        if (!(text instanceof class_5250 mutable)) {
            return text.getString();
        }
        StringBuilder out = new StringBuilder(mutable.formatting == null ? "" : "§" + mutable.formatting.code);
        out.append(mutable.text);
        for (class_2561 sibling : mutable.siblings) {
            out.append(codes(sibling));
        }
        return out.append(mutable.formatting == null ? "" : "§r").toString();
    }
}
