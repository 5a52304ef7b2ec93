/*
 * Returns AutoConfig's settings screen for the given parent, after making sure ModConfig is
 * registered first.
 */
package VELMEVIO.betterstackcount.config;

import me.shedaniel.autoconfig.AutoConfig;
import net.minecraft.client.gui.screens.Screen;

public class ConfigScreen {
    public static Screen getConfigScreen(Screen parent) {
        ModConfig.get();
        return AutoConfig.getConfigScreen(ModConfig.class, parent).get();
    }
}
