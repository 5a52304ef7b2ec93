/*
 * Runs the mod's decoration hook through the stub GuiGraphicsExtractor and compares the recorded
 * draw lines for counts, durability, the off switch and the Mod Menu factory. All tests share one
 * cached ModConfig, so defaults() restores each public field from a fresh instance first.
 */
package VELMEVIO.betterstackcount;

import VELMEVIO.betterstackcount.config.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;
import org.junit.*;

import static org.junit.Assert.*;

public class BetterStackCountTest {
    private final ModConfig config = ModConfig.get();

    @Before
    public void defaults() throws Exception {
        for (var field : ModConfig.class.getFields()) field.set(config, field.get(new ModConfig()));
    }

    /**
     * Builds the stack in the record's order of count, max damage and damage, with no count text,
     * and returns all recorded draws as one list string.
     */
    private String draw(int count, int damage, int maxDamage) throws Exception {
        var graphics = new GuiGraphicsExtractor();
        graphics.itemDecorations(new Font(), new ItemStack(count, maxDamage, damage), 0, 0, null);
        return graphics.drawn.toString();
    }

    @Test
    public void counts() throws Exception {
        assertEquals("[64 at 5.0,9.0 scale 1.0 colour ffffffff shadow]", draw(64, 0, 0));
        config.fontHeight = 50;
        config.position = "TopLeft";
        config.background = true;
        assertEquals("[fill 13x9 at -0.5,-0.5 scale 0.5 colour 80000000, 64 at 0.0,0.0 scale 0.5 colour ffffffff]",
                draw(64, 0, 0));
    }

    @Test
    public void durability() throws Exception {
        // Remaining durability is max minus damage, so 250 - 100 shows 150/250, and 2000 of 2500
        // shows as 2k/2k.
        assertTrue(draw(1, 100, 250).startsWith("[150/250 "));
        assertTrue(draw(1, 500, 2500).startsWith("[2k/2k "));
        assertEquals("[]", draw(1, 0, 250));
        config.toolDurablityPercentage = true;
        // 150 of 250 left is 60%.
        assertTrue(draw(1, 100, 250).startsWith("[60% "));
    }

    @Test
    public void turnedOff() throws Exception {
        config.enableMod = false;
        config.position = "TopLeft";
        assertEquals("[64 at 5.0,9.0 scale 1.0 colour ffffffff shadow]", draw(64, 0, 0));
    }

    @Test
    public void modMenuOpensConfigScreen() {
        assertNotNull(new ModMenu().getModConfigScreenFactory().create(new Screen()));
    }
}
