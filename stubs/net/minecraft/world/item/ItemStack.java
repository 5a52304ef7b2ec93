// Stand-in for Minecraft's item stack: count, max damage, damage taken.
package net.minecraft.world.item;

public record ItemStack(int getCount, int getMaxDamage, int getDamageValue) {
}
