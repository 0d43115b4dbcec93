// Stand-in for a Minecraft 1.21.1 class under its intermediary name, so the mod builds and runs without the game.
// SoundManager: records every sound it is given, in order, instead of playing it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_1109> played = new ArrayList<>();

    public void method_4873(class_1113 sound) {
        played.add((class_1109) sound);
    }
}
