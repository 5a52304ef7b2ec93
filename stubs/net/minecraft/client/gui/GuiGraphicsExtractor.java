// Stand-in for Minecraft's GuiGraphicsExtractor with DrawStack woven in; main starts the mod and draws a slot an arg.
package net.minecraft.client.gui;

import VELMEVIO.betterstackcount.client.Client;
import VELMEVIO.betterstackcount.config.ModMenu;
import VELMEVIO.betterstackcount.mixin.DrawStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;
import org.joml.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import java.lang.reflect.*;
import java.util.*;

public class GuiGraphicsExtractor extends DrawStack {
    public final List<String> drawn = new ArrayList<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final Method handler;

    public GuiGraphicsExtractor() throws Exception {
        Field shadow = DrawStack.class.getDeclaredField("pose");
        shadow.setAccessible(true);
        shadow.set(this, pose);
        handler = DrawStack.class.getDeclaredMethod("onDrawText", Font.class, ItemStack.class, int.class,
                int.class, String.class, CallbackInfo.class);
        handler.setAccessible(true);
    }

    /**
     * Records a description line where Minecraft would draw the string.
     */
    public void text(Font font, String string, int x, int y, int color, boolean dropShadow) {
        Vector2f at = pose.transformPosition(x, y, new Vector2f());
        drawn.add(string + " at " + at.x + "," + at.y + " scale " + pose.m00 + " colour " + Integer.toHexString(color)
                + (dropShadow ? " shadow" : ""));
    }

    public void fill(int x0, int y0, int x1, int y1, int color) {
        text(null, "fill " + (x1 - x0) + "x" + (y1 - y0), x0, y0, color, false);
    }

    /**
     * Only the count text is recorded; Minecraft's decorations also draw the durability bar and
     * cooldown overlay.
     */
    public void itemDecorations(Font font, ItemStack itemStack, int x, int y, String countText) throws Exception {
        CallbackInfo ci = new CallbackInfo("itemDecorations", true);
        handler.invoke(this, font, itemStack, x, y, countText, ci);
        if (ci.isCancelled() || itemStack.getCount() == 1 && countText == null) return;
        String string = countText == null ? String.valueOf(itemStack.getCount()) : countText;
        text(font, string, x + 17 - font.width(string), y + 9, 0xFFFFFFFF, true);
    }

    public static void main(String[] args) throws Exception {
        new Client().onInitializeClient();
        new ModMenu().getModConfigScreenFactory().create(new Screen());
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        for (String slot : args) {
            int[] n = Arrays.stream((slot + ":0:0").split(":")).mapToInt(Integer::parseInt).toArray();
            graphics.itemDecorations(new Font(), new ItemStack(n[0], n[2], n[1]), 0, 0, null);
        }
        graphics.drawn.forEach(System.out::println);
    }
}
