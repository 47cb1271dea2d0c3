// Loader stand-in.
package net.neoforged.neoforge.common;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public record BasicItemListing(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) {
	public BasicItemListing(int emeralds, ItemStack forSale, int maxTrades, int xp, float priceMult) {
		this(new ItemStack(Items.EMERALD, emeralds), forSale, maxTrades, xp, priceMult);
	}
}
