/*
 * Holds the warning's settings as public fields that Gson turns into pretty-printed JSON in the
 * loader's config folder, and back again. load returns a new object read from the file, or one
 * with the field defaults when the file is missing, empty or unreadable. save writes the current
 * fields back. Failures in either are logged, not thrown.
 */
package com.jalrenor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The mod's settings, kept as JSON in lowhealthwarning.json in the loader's config folder.
 */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    
    public float healthThreshold = 6.0f;
    public float volume = 1.0f;
    public float pitch = 1.0f;
    public boolean repeatSound = true;
    /**
     * At 20 ticks a second, 40 is the 2.0s the settings screen shows.
     */
    public int soundCooldown = 40; // ticks
    
    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("lowhealthwarning.json");
    }
    
    /**
     * Reads the saved settings; the defaults when there are none or they cannot be read.
     */
    public static ModConfig load() {
        Path file = file();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                // Keys absent from the file keep the initial values above, so {"soundCooldown":
                // 100} still gives repeatSound true; an empty file yields null here.
                ModConfig config = GSON.fromJson(reader, ModConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (IOException | JsonParseException e) {
                LowHealthWarning.LOGGER.error("Could not read " + file + ", using the defaults", e);
            }
        }
        return new ModConfig();
    }
    
    public void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(this));
        } catch (IOException e) {
            LowHealthWarning.LOGGER.error("Could not save " + file, e);
        }
    }
}
