// Game stand-in.
package net.minecraft.world.item;

public class Items {
	/**
	 * A plain Item here, unlike the game's TridentItem.
	 */
	public static final Item TRIDENT = new Item(new Item.Properties());
	public static final Item SPYGLASS = new Item(new Item.Properties());
	public static final Item CLOCK = new Item(new Item.Properties());
	public static final Item COMPASS = new Item(new Item.Properties());
	public static final Item EMERALD = new Item(new Item.Properties());
}
