// Stand-in for Cloth Config's AutoConfig: its config screen is a plain Screen.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.client.gui.screens.Screen;

import java.util.function.*;

public class AutoConfig {
    public static <T extends ConfigData> GsonConfigSerializer<T> register(Class<T> configClass,
            BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        return factory.apply(configClass.getAnnotation(Config.class), configClass);
    }

    /**
     * Both arguments are ignored; Cloth Config builds its real settings screen here.
     */
    public static Supplier<Screen> getConfigScreen(Class<?> configClass, Screen parent) {
        return Screen::new;
    }
}
