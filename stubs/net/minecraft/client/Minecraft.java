// Game stand-in.
package net.minecraft.client;

import net.minecraft.client.color.item.ItemColors;

/**
 * One instance is built when the class loads; in Minecraft the running client sets it on startup.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	private final ItemColors itemColors = new ItemColors();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public ItemColors getItemColors() {
		return itemColors;
	}
}
