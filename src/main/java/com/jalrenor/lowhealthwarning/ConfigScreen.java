/*
 * Provides the settings screen for the warning sound. Init places a column of sliders and a
 * toggle, each writing directly into the static config shared with the tick handler, then adds
 * Preview and Done buttons along the bottom. Rendering draws method_25420's output, the widgets,
 * the title and a live threshold label in that order. Done and the close override both save the
 * config and switch the client back to the screen this one was opened from.
 */
package com.jalrenor.lowhealthwarning;

import com.jalrenor.ModConfig;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

public class ConfigScreen extends class_437 {
    private final class_437 parent;
    /**
     * Taken from LowHealthWarning.config in this package at construction, so that field must be
     * loaded first. Edits apply to the running warning logic at once, before any save.
     */
    private final ModConfig config;
    
    private class_357 healthSlider;
    private class_357 volumeSlider;
    private class_357 pitchSlider;
    private class_357 cooldownSlider;
    private class_4185 repeatButton;
    private class_4185 previewButton;
    
    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Low Health Warning Settings"));
        this.parent = parent;
        this.config = LowHealthWarning.config;
    }
    
    /**
     * Calculate hearts count from current health threshold
     * Each heart = 2.0 health
     */
    private int getHealthHearts() {
        // Uses a ceiling, so any partial heart counts as whole: 5.0 health gives ceil(2.5) = 3
        // hearts.
        return (int) Math.ceil(config.healthThreshold / 2.0);
    }
    
    /**
     * Get formatted health threshold display text
     */
    private String getHealthThresholdText() {
        int hearts = getHealthHearts();
        // One decimal for the raw value, with "heart" only when the count is exactly one; 2.0
        // gives "2.0 ♥ (1 heart)".
        return String.format("%.1f", config.healthThreshold) + " ♥ (" + hearts + " " + (hearts == 1 ? "heart" : "hearts") + ")";
    }
    
    @Override
    protected void method_25426() {
        // Widgets 220 wide start at centerX - 110 so they are centred. Rows are 35 apart from y =
        // 60, at 60, 95, 130, 165 and 200.
        int centerX = this.field_22789 / 2;
        int startY = 60;
        int spacing = 35;
        
        // Health threshold slider
        healthSlider = new class_357(
            centerX - 110, startY, 220, 20,
            class_2561.method_43470(""),
            (config.healthThreshold - 2.0) / 18.0
        ) {
            @Override
            protected void method_25346() {
                // The position 0..1 maps onto 2..20 health, matching the starting position
                // (threshold - 2) / 18; a threshold of 11 starts at 0.5. No message is set here
                // because the render pass draws the threshold label.
                config.healthThreshold = (float)(2.0 + this.field_22753 * 18.0);
            }
            
            @Override
            protected void method_25344() {
                // Same mapping as the override above, so either callback yields the same
                // threshold.
                config.healthThreshold = (float)(2.0 + this.field_22753 * 18.0);
            }
        };
        this.method_37063(healthSlider);
        
        // Volume slider
        volumeSlider = new class_357(
            centerX - 110, startY + spacing, 220, 20,
            class_2561.method_43470("Volume: " + (int)(config.volume * 100) + "%"),
            config.volume
        ) {
            @Override
            protected void method_25346() {
                // The volume equals the position (0..1). The label truncates, so 0.999 shows as
                // 99%.
                config.volume = (float)this.field_22753;
                this.method_25355(class_2561.method_43470("Volume: " + (int)(config.volume * 100) + "%"));
            }
            
            @Override
            protected void method_25344() {
                config.volume = (float)this.field_22753;
            }
        };
        this.method_37063(volumeSlider);
        
        // Pitch slider
        pitchSlider = new class_357(
            centerX - 110, startY + spacing * 2, 220, 20,
            class_2561.method_43470("Pitch: " + String.format("%.2f", config.pitch)),
            config.pitch / 2.0
        ) {
            @Override
            protected void method_25346() {
                // Pitch is twice the position, covering 0..2, so a pitch of 1.0 starts at 0.5. The
                // label uses two decimals.
                config.pitch = (float)(this.field_22753 * 2.0);
                this.method_25355(class_2561.method_43470("Pitch: " + String.format("%.2f", config.pitch)));
            }
            
            @Override
            protected void method_25344() {
                config.pitch = (float)(this.field_22753 * 2.0);
            }
        };
        this.method_37063(pitchSlider);
        
        // Repeat warning toggle button
        repeatButton = class_4185.method_46430(
            class_2561.method_43470("Repeat Sound: " + (config.repeatSound ? "§aON§r" : "§cOFF§r")),
            button -> {
                // Toggles the mode and rebuilds the text with § colour codes. cooldownSlider is
                // read only when the button is clicked, after the assignment below has run.
                config.repeatSound = !config.repeatSound;
                button.method_25355(class_2561.method_43470("Repeat Sound: " + (config.repeatSound ? "§aON§r" : "§cOFF§r")));
                // Show/hide cooldown slider based on repeat mode
                cooldownSlider.field_22764 = config.repeatSound;
            }
        ).method_46434(centerX - 110, startY + spacing * 3, 220, 20).method_46431();
        this.method_37063(repeatButton);
        
        // Cooldown slider (in ticks: 20 ticks = 1 second)
        cooldownSlider = new class_357(
            centerX - 110, startY + spacing * 4, 220, 20,
            class_2561.method_43470("Cooldown: " + String.format("%.1f", config.soundCooldown / 20.0) + "s"),
            (config.soundCooldown - 20) / 180.0 // Range: 20-200 ticks (1-10 seconds)
        ) {
            @Override
            protected void method_25346() {
                // Ticks are 20 + position * 180, truncated, so position 0.25 gives 65 ticks, shown
                // as 3.3s (65 / 20 = 3.25 rounded to one decimal).
                config.soundCooldown = (int)(20 + this.field_22753 * 180); // 20-200 ticks
                this.method_25355(class_2561.method_43470("Cooldown: " + String.format("%.1f", config.soundCooldown / 20.0) + "s"));
            }
            
            @Override
            protected void method_25344() {
                config.soundCooldown = (int)(20 + this.field_22753 * 180); // 20-200 ticks
            }
        };
        // Must match the loaded repeat flag here, since the toggle updates visibility only on
        // clicks.
        cooldownSlider.field_22764 = config.repeatSound; // Only shown when repeat is enabled
        this.method_37063(cooldownSlider);
        
        // Preview sound button
        previewButton = class_4185.method_46430(
            class_2561.method_43470("▶ Preview Sound"),
            button -> playPreviewSound()
        ).method_46434(centerX - 220, this.field_22790 - 35, 105, 20).method_46431();
        // Preview sits at the far left and Done at the far right of the 440-wide band around
        // centerX, both 35 pixels above the bottom edge.
        this.method_37063(previewButton);
        
        // Done button
        this.method_37063(class_4185.method_46430(
            class_5244.field_24334,
            button -> {
                // Saving first means the stored file matches what the controls already wrote into
                // the config.
                config.save();
                if (this.field_22787 != null) {
                    this.field_22787.method_1507(this.parent);
                }
            }
        ).method_46434(centerX + 115, this.field_22790 - 35, 105, 20).method_46431());
    }
    
    /**
     * Does nothing when field_22787 is null. Otherwise it builds the sound exactly as the tick
     * handler's warning does.
     */
    private void playPreviewSound() {
        if (this.field_22787 != null) {
            // Plays the warning sound at the configured pitch and volume, so the settings can be
            // heard before closing.
            this.field_22787.method_1483().method_4873(class_1109.method_4757(
                class_3417.field_14622.comp_349(),
                config.pitch,
                config.volume
            ));
        }
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // method_25420 runs before the superclass draw, so its output lies beneath the widgets,
        // and the title and label drawn after them lie on top.
        this.method_25420(context, mouseX, mouseY, delta);
        // The label is rebuilt from the config on every frame, so it follows the threshold slider
        // while it moves. It sits at y = 48, aligned with the slider's left edge.
        super.method_25394(context, mouseX, mouseY, delta);
        
        // Draw title
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
        
        // Draw labels
        int startY = 60;
        
        // Health label with hearts
        context.method_27535(
            this.field_22793,
            class_2561.method_43470("Health Threshold: ").method_10852(class_2561.method_43470(getHealthThresholdText()).method_27692(class_124.field_1060)),
            this.field_22789 / 2 - 110, startY - 12,
            0xFFFFFF
        );
    }
    
    @Override
    public void method_25419() {
        // Same save-and-return as the Done button, so this route also keeps the edits.
        config.save();
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }
}
