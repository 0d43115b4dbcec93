/*
 * Gives ModMenu the settings screen by returning the ConfigScreen constructor, which takes the
 * parent screen, as the factory.
 */
package com.jalrenor;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * ModMenu integration for configuration screen
 */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreen::new;
    }
}
