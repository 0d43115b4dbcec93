/*
 * Sounds a client-side warning when the player's health falls to or below the configured
 * threshold. Initialization loads the config into a static field shared with the settings screen,
 * then registers an end-of-tick callback that runs the health check only while two client fields
 * are non-null. Per-instance flags and a countdown, kept across ticks, decide whether a given low
 * tick plays the sound once or repeatedly.
 */
package com.jalrenor.lowhealthwarning;

import com.jalrenor.ModConfig;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1109;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3417;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LowHealthWarning implements ClientModInitializer {
    public static final String MOD_ID = "lowhealthwarning";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    /**
     * Assigned once in onInitializeClient and edited in place by the settings screen.
     */
    public static ModConfig config;
    
    /**
     * True after a low tick; a repeating alert plays at once whenever this is false.
     */
    private boolean wasLowHealth = false;
    private int soundCooldownTimer = 0;
    private boolean hasPlayedOnce = false;
    
    @Override
    public void onInitializeClient() {
        // Load configuration
        config = ModConfig.load();
        
        LOGGER.info("Low Health Warning mod initialized!");
        
        // Register client tick event to check player health
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Guards the player dereference inside checkPlayerHealth.
            if (client.field_1724 != null && client.field_1687 != null) {
                checkPlayerHealth(client);
            }
        });
    }
    
    private void checkPlayerHealth(class_310 client) {
        class_1657 player = client.field_1724;
        float currentHealth = player.method_6032();
        
        // Reduce cooldown timer
        if (soundCooldownTimer > 0) {
            // Counts down on every tick, healthy or not, so a fresh low stretch never waits on it.
            soundCooldownTimer--;
        }
        
        // Check if health is below threshold
        if (currentHealth <= config.healthThreshold && currentHealth > 0) {
            // Player is in low health state
            if (!config.repeatSound) {
                // Single alert mode: play once when crossing threshold
                if (!hasPlayedOnce) {
                    playWarningSound(client);
                    hasPlayedOnce = true;
                }
            } else {
                // Repeating alert mode: play every cooldown period
                if (!wasLowHealth || soundCooldownTimer <= 0) {
                    // With a cooldown of 20, a sound on tick t sets the timer to 20. It reaches 0
                    // on tick t+20, and the sound repeats then, giving one play per 20 ticks.
                    playWarningSound(client);
                    soundCooldownTimer = config.soundCooldown;
                }
            }
            
            wasLowHealth = true;
        } else {
            // Player recovered above threshold
            wasLowHealth = false;
            // Zero health also counts as not low, so both flags reset and the next low stretch
            // alerts afresh.
            hasPlayedOnce = false;
        }
    }
    
    private void playWarningSound(class_310 client) {
        // Builds a sound from the class_3417.field_14622 event with the configured pitch and
        // volume and hands it to the client's sound output.
        client.method_1483().method_4873(class_1109.method_4757(
            class_3417.field_14622.comp_349(),
            config.pitch,
            config.volume
        ));
    }
}
