// Example host: a stand-in for the Fabric loader, the Minecraft client and Mod Menu that loads the mod
// from fabric.mod.json and plays the game's part, driven by commands on standard input.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ExampleHost {
    public final class_310 client = new class_310();
    private final JsonObject entrypoints;
    private int ticks;
    private int soundsShown;

    /** Starts the game: loads the mod's client entrypoint and joins a world. */
    public ExampleHost() throws IOException, ReflectiveOperationException {
        ClientTickEvents.END_CLIENT_TICK.clearForNewStart();
        try (Reader reader = new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        ((ClientModInitializer) entrypoint("client")).onInitializeClient();
        join();
    }

    private Object entrypoint(String key) throws ReflectiveOperationException {
        String name = entrypoints.getAsJsonArray(key).get(0).getAsString();
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }

    public void join() {
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
    }

    public void leave() {
        client.field_1724 = null;
        client.field_1687 = null;
    }

    /** Runs n client ticks and returns the sounds they played. */
    public List<String> tick(int n) {
        List<String> heard = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ticks++;
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            heard.addAll(newSounds());
        }
        return heard;
    }

    /** The sounds played since the last call, one line each. */
    public List<String> newSounds() {
        List<class_1109> played = client.method_1483().played;
        List<String> lines = new ArrayList<>();
        for (; soundsShown < played.size(); soundsShown++) {
            class_1109 sound = played.get(soundsShown);
            lines.add("tick " + ticks + ": sound " + sound.sound.method_14833() + " pitch " + sound.pitch + " volume " + sound.volume);
        }
        return lines;
    }

    /** Opens the mod's settings screen as Mod Menu does, over a "Mods" screen, and renders it. */
    public List<String> openConfig() throws ReflectiveOperationException {
        class_437 mods = new class_437(class_2561.method_43470("Mods")) {
            @Override
            public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
                super.method_25394(context, mouseX, mouseY, delta);
                context.method_27534(field_22793, field_22785, field_22789 / 2, 20, 0xFFFFFF);
            }
        };
        client.method_1507(((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(mods));
        return render();
    }

    /** Clicks the open screen and renders it again. */
    public List<String> click(double x, double y) {
        client.field_1755.method_25402(x, y, 0);
        return render();
    }

    /** Closes the open screen as Esc does; returns the title of the screen then open. */
    public String close() {
        client.field_1755.method_25419();
        return client.field_1755 == null ? "no screen" : "screen: " + client.field_1755.method_25440().getString();
    }

    /** Renders the open screen; each text drawn, with its position. */
    public List<String> render() {
        if (client.field_1755 == null) {
            return List.of("no screen");
        }
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        return context.drawn;
    }

    private static final List<String> COMMANDS =
        List.of("commands: health H, leave, join, tick N, config, click X Y (window "
            + class_310.WIDTH + " x " + class_310.HEIGHT + "), close");

    /** Carries out one command line and returns what it printed. */
    private List<String> command(String[] words) throws ReflectiveOperationException {
        switch (words[0]) {
            case "health":
                if (client.field_1724 == null) {
                    return List.of("no player");
                }
                client.field_1724.method_6033(Float.parseFloat(words[1]));
                return List.of();
            case "leave":
                leave();
                return List.of();
            case "join":
                join();
                return List.of();
            case "tick":
                return tick(Integer.parseInt(words[1]));
            case "config":
                return openConfig();
            case "click":
                return client.field_1755 == null ? List.of("no screen")
                    : click(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
            case "close":
                return client.field_1755 == null ? List.of("no screen") : List.of(close());
            default:
                return COMMANDS;
        }
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            try {
                host.command(line.trim().split("\\s+")).forEach(System.out::println);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                COMMANDS.forEach(System.out::println);
            }
            host.newSounds().forEach(System.out::println);
        }
    }
}
