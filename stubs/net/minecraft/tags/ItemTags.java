// Game stand-in.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemTags {
	/**
	 * A fixed set holding only the compass; the game uses a data-driven tag key here.
	 */
	public static final Set<Item> COMPASSES = Set.of(Items.COMPASS);
}
