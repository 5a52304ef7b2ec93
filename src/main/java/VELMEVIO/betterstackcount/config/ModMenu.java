/*
 * Gives Mod Menu a factory that builds this mod's settings screen through
 * ConfigScreen.getConfigScreen.
 */
package VELMEVIO.betterstackcount.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreen::getConfigScreen;
    }
}
