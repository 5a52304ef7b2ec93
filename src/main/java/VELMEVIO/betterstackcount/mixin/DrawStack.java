/*
 * Replaces the drawing of an item slot's count or durability label whenever ModConfig enables the
 * mod, and cancels the original decoration method. The label text is chosen, placed in a
 * configured corner, scaled by the fontHeight percentage and drawn inside a pushed pose matrix
 * that is popped afterwards.
 */
package VELMEVIO.betterstackcount.mixin;

import VELMEVIO.betterstackcount.config.ModConfig;

import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiGraphicsExtractor.class)
public abstract class DrawStack {

    @Final
    @Shadow
    private Matrix3x2fStack pose;

    @Shadow
    public abstract void text(Font font, @Nullable String string, int x, int y, int color, boolean dropShadow);

    @Shadow
    public abstract void fill(int x0, int y0, int x1, int y1, int color);

    /**
     * completely replaces base function
     */
    @Inject(method = "itemDecorations(Lnet/minecraft/client/gui/Font;Lnet/minecraft/world/item/ItemStack;IILjava/lang/String;)V",
            at = @At("HEAD"),
            cancellable = true)
    private void onDrawText(Font font, ItemStack itemStack, int x, int y, @Nullable String countText, CallbackInfo ci){
        // Returning without cancelling lets the original method draw as usual.
        if (!ModConfig.get().enableMod) return;
        // A label is drawn only when fontHeight is above 5 and there is a damaged single tool with
        // the durability setting on, a stack over one, or caller text; otherwise nothing is drawn.
        if (ModConfig.get().fontHeight > 5 && (
                itemStack.getCount() == 1 && itemStack.getMaxDamage() > 0 && ModConfig.get().showToolDurability && itemStack.getDamageValue() != 0
                || itemStack.getCount() > 1
                || (countText != null))){
            String string;
            // Single items always show durability and ignore any caller text.
            if (itemStack.getCount() == 1) {
                int maxDamage = itemStack.getMaxDamage();
                int durability = maxDamage - itemStack.getDamageValue();
                if (ModConfig.get().toolDurablityPercentage) {
                    if (maxDamage == 0) {
                        string = "100%";
                    } else {
                        // Multiplying before dividing keeps the integer percent from truncating to
                        // zero, e.g. 1000 of 1561 gives 64%.
                        string = 100 * durability / maxDamage + "%";
                    }
                }
                else {
                    String dura;
                    String max;
                    // abbreviate by number of digits: thousands as "k", millions as "M"
                    switch ((int) Math.floor(Math.log10(durability))){
                        // Four to six digits become whole thousands, e.g. 1561 shows as 1k.
                        case 3, 4, 5 -> dura = (int) (durability * 0.001) + "k";
                        case 6, 7, 8 -> dura = (int) (durability * 0.000001) + "M";
                        default -> dura = String.valueOf(durability);
                    }
                    switch((int) Math.floor(Math.log10(maxDamage))){
                        case 3, 4, 5 -> max = (int) (maxDamage * 0.001) + "k";
                        case 6, 7, 8 -> max = (int) (maxDamage * 0.000001) + "M";
                        default -> max = String.valueOf(maxDamage);
                    }
                    string = dura + "/" + max;
                }
            } else {
                string = countText == null ? String.valueOf(itemStack.getCount()) : countText;
            }
            pose.pushMatrix();
            // Right alignment shifts by 17 minus the scaled width; with width 12 and fontHeight
            // 75, 12*75/100 is 9, so x grows by 8.
            if (ModConfig.get().position.contains("Right")) x += (17 - font.width(string) * ModConfig.get().fontHeight/100);
            if (ModConfig.get().position.contains("Bottom")) y += (18 - font.lineHeight * ModConfig.get().fontHeight/100);
            pose.translate(x, y);
            // Scaling after the translate keeps the corner at x,y while the text is drawn at 0,0.
            pose.scale(ModConfig.get().fontHeight/100.0F, ModConfig.get().fontHeight/100.0F);
            if (ModConfig.get().background) {
                // The box adds one pixel of padding on the left and top.
                this.fill(-1, -1, font.width(string), font.lineHeight - 1, ModConfig.get().bgColour);
            }
            // The drop shadow is drawn only when there is no background box.
            text(font, string, 0, 0, ModConfig.get().colour, !ModConfig.get().background);
            // Popping keeps the scale and shift off later drawing.
            pose.popMatrix();
            ci.cancel();
        }
        else ci.cancel();
    }
}
