// Game stand-in.
package net.minecraft.client.color.item;

import java.util.HashMap;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemColors extends HashMap<Item, Integer> {
	/**
	 * It ignores tintIndex; the game's does not.
	 */
	public int getColor(ItemStack stack, int tintIndex) {
		return getOrDefault(stack.getItem(), -1);
	}
}
