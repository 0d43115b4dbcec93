/*
 * Drives the settings screen through the example host and checks the texts it draws, each as
 * "centreX,y text", and the values it writes to the shared static config. A click sets a slider to
 * (x − 107) / 212, clamped to 0..1, by the stub slider's formula. Each test starts again from its
 * own settings file through LowHealthWarningTest.start.
 */
package com.jalrenor;

import static com.jalrenor.LowHealthWarningTest.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * The settings screen, opened through the modmenu entrypoint and clicked in the example host's
 * 427 x 240 window: sliders span x 103-323, the preview button x 0-98 and Done x 328-427.
 */
class ConfigScreenTest {
    @Test
    void modMenuOpensTheScreenAtTheCurrentSettings() throws Exception {
        ExampleHost host = start("{\"volume\": 0.5, \"repeatSound\": false}");
        // Widgets draw first, in the order they were added, then the title and the threshold
        // label; the threshold slider's own message is empty, hence "213,66 ".
        assertEquals(List.of("213,66 ", "213,101 Volume: 50%", "213,136 Pitch: 1.00", "213,171 Repeat Sound: §cOFF§r",
            "45,211 ▶ Preview Sound", "380,211 Done", "213,20 Low Health Warning Settings",
            "103,48 Health Threshold: §a6.0 ♥ (3 hearts)§r"), host.openConfig());
    }

    @Test
    void slidersWriteTheSettingAndTheirLabel() throws Exception {
        ExampleHost host = start(null);
        host.openConfig();
        // At 213 the slider gets (213 − 107) / 212 = 0.5; 160 gives 53 / 212 = 0.25, shown as 25%
        // volume and pitch 0.50; 322 gives more than 1, clamped to the top, 200 ticks.
        assertTrue(host.click(213, 70).contains("103,48 Health Threshold: §a11.0 ♥ (6 hearts)§r"));
        assertTrue(host.click(160, 105).contains("213,101 Volume: 25%"));
        assertTrue(host.click(160, 140).contains("213,136 Pitch: 0.50"));
        assertTrue(host.click(322, 210).contains("213,206 Cooldown: 10.0s"));
        ModConfig config = LowHealthWarning.config;
        assertEquals(List.of(11.0f, 0.25f, 0.5f, 200),
            List.of(config.healthThreshold, config.volume, config.pitch, config.soundCooldown));
    }

    @Test
    void repeatToggleFlipsAndHidesOrShowsTheCooldown() throws Exception {
        ExampleHost host = start(null);
        host.openConfig();
        // Repeat starts on, so the first click turns it off, and the hidden cooldown slider then
        // draws nothing.
        List<String> off = host.click(213, 175);
        assertTrue(off.contains("213,171 Repeat Sound: §cOFF§r"));
        assertFalse(off.contains("213,206 Cooldown: 2.0s"));
        assertFalse(LowHealthWarning.config.repeatSound);
        List<String> on = host.click(213, 175);
        assertTrue(on.contains("213,171 Repeat Sound: §aON§r"));
        assertTrue(on.contains("213,206 Cooldown: 2.0s"));
        assertTrue(LowHealthWarning.config.repeatSound);
    }

    @Test
    void previewPlaysAtTheSetPitchAndVolume() throws Exception {
        ExampleHost host = start("{\"pitch\": 0.5, \"volume\": 0.75}");
        host.openConfig();
        host.click(50, 215);
        // No tick has run, so the sound is stamped tick 0.
        assertEquals(List.of("tick 0: sound minecraft:block.note_block.pling pitch 0.5 volume 0.75"), host.newSounds());
    }

    @Test
    void doneAndEscSaveAndReturnToTheParent() throws Exception {
        ExampleHost host = start(null);
        host.openConfig();
        host.click(160, 105);
        host.click(380, 215);
        assertEquals("Mods", host.client.field_1755.method_25440().getString());
        // A new host starts the mod again without deleting the file, so it reads what Done saved;
        // the Esc close below saves the same way.
        ExampleHost next = new ExampleHost();
        assertTrue(next.openConfig().contains("213,101 Volume: 25%"));
        next.click(160, 140);
        assertEquals("screen: Mods", next.close());
        assertTrue(new ExampleHost().openConfig().contains("213,136 Pitch: 0.50"));
    }
}
