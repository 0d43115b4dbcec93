/*
 * Starts the example host with a given settings file and checks the loaded config, what the start
 * logs, and when the pling plays as the player's health changes tick by tick. start is shared with
 * ConfigScreenTest and leaves its captured output in the static log. Each sound line reads "tick
 * N" plus PLING plus the volume, with N counting the ticks since that host started.
 */
package com.jalrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The start and the health check, run by the example host as the game runs them. */
class LowHealthWarningTest {
    /**
     * The loader stub's config folder, relative to the working folder.
     */
    static final Path FILE = Path.of("config", "lowhealthwarning.json");
    static final String PLING = ": sound minecraft:block.note_block.pling pitch 1.0 volume ";
    static String log;

    /** Starts the game with this settings file, or with none; keeps what the start logged. */
    static ExampleHost start(String settings) throws Exception {
        // Removing the file and then its folder means a null start finds no settings at all.
        Files.deleteIfExists(FILE);
        Files.deleteIfExists(FILE.getParent());
        if (settings != null) {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, settings);
        }
        // Only what reaches System.err during the start is captured; the finally restores the
        // stream even when the start throws.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            return new ExampleHost();
        } finally {
            System.setErr(err);
            log = captured.toString(StandardCharsets.UTF_8);
        }
    }

    static void health(ExampleHost host, float health) {
        host.client.field_1724.method_6033(health);
    }

    @Test
    void startLoadsTheSavedSettings() throws Exception {
        start("{\"healthThreshold\": 8.0, \"soundCooldown\": 100}");
        assertTrue(log.contains("Low Health Warning mod initialized!"), log);
        assertEquals(8.0f, LowHealthWarning.config.healthThreshold);
        assertEquals(100, LowHealthWarning.config.soundCooldown);
        assertTrue(LowHealthWarning.config.repeatSound);
    }

    @Test
    void missingOrUnreadableSettingsGiveTheDefaults() throws Exception {
        for (String settings : new String[] {null, "{not json"}) {
            start(settings);
            ModConfig config = LowHealthWarning.config;
            assertEquals(List.of(6.0f, 1.0f, 1.0f, true, 40),
                List.of(config.healthThreshold, config.volume, config.pitch, config.repeatSound, config.soundCooldown));
            // Only the unreadable file logs an error; a missing one falls back to the defaults
            // without one.
            assertEquals(settings != null, log.contains("ERROR"), log);
        }
    }

    @Test
    void singleWarningPlaysOnceUntilRecoveredOrDead() throws Exception {
        ExampleHost host = start("{\"repeatSound\": false, \"volume\": 0.5}");
        // Health equal to the threshold of 6 counts as low, so the sound plays on tick 6 and then
        // not again through tick 105. Health 7 on tick 106 re-arms it for tick 107, and dying at 0
        // on tick 108 re-arms it for tick 109.
        assertEquals(List.of(), host.tick(5));
        health(host, 6.0f);
        assertEquals(List.of("tick 6" + PLING + "0.5"), host.tick(100));
        health(host, 7.0f);
        host.tick(1);
        health(host, 3.0f);
        assertEquals(List.of("tick 107" + PLING + "0.5"), host.tick(1));
        health(host, 0.0f);
        assertEquals(List.of(), host.tick(1));
        health(host, 2.0f);
        assertEquals(List.of("tick 109" + PLING + "0.5"), host.tick(1));
    }

    @Test
    void repeatingWarningPlaysEveryCooldownAndAtOnceOnReentry() throws Exception {
        ExampleHost host = start("{\"soundCooldown\": 20}");
        health(host, 5.0f);
        // With cooldown 20 the pling comes at ticks 1, 21 and 41. After five healthy ticks, 42 to
        // 46, it plays at once on tick 47, then next on 67.
        assertEquals(List.of("tick 1" + PLING + "1.0", "tick 21" + PLING + "1.0", "tick 41" + PLING + "1.0"),
            host.tick(41));
        health(host, 20.0f);
        assertEquals(List.of(), host.tick(5));
        health(host, 5.0f);
        assertEquals(List.of("tick 47" + PLING + "1.0"), host.tick(1));
        assertEquals(List.of("tick 67" + PLING + "1.0"), host.tick(20));
    }

    @Test
    void ticksOutsideAWorldCheckNothing() throws Exception {
        ExampleHost host = start(null);
        health(host, 5.0f);
        // A player without a world is enough to skip the check.
        host.client.field_1687 = null;
        assertEquals(List.of(), host.tick(10));
        host.leave();
        assertEquals(List.of(), host.tick(10));
    }
}
