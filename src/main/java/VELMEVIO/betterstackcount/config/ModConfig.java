/*
 * Holds the mod's settings with their defaults. On its first call, get() registers them with
 * AutoConfig's Gson serializer, then returns that one cached instance to every caller.
 */
package VELMEVIO.betterstackcount.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

@Config(name = "betterstackcount")
public class ModConfig implements ConfigData {
    private static ModConfig config;

    public boolean enableMod = true;
    public boolean showToolDurability = true;
    public boolean toolDurablityPercentage = false;
    /**
     * Percent of normal text size: the test expects 50 to draw at scale 0.5.
     */
    public int fontHeight = 100;
    public String position = "BottomRight";
    public boolean background = false;
    public int colour = 0xFFFFFFFF;
    public int bgColour = 0x80000000;

    public static ModConfig get() {
        if (config == null) config = AutoConfig.register(ModConfig.class, GsonConfigSerializer::new).getConfig();
        return config;
    }
}
