// Stand-in for Minecraft's font: 9 pixels high, 6 wide a character.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    public int width(String string) {
        return 6 * string.length();
    }
}
