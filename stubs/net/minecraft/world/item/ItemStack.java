// Game stand-in.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ItemStack {
	private final Item item;
	private final int count;
	private final Map<String, Object> components = new HashMap<>();

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public void set(String component, Object value) {
		components.put(component, value);
	}

	public boolean is(Item other) {
		return item == other;
	}

	public boolean is(Set<Item> tag) {
		return tag.contains(item);
	}

	/**
	 * Reads only the override; the game's also counts enchantments.
	 */
	public boolean hasFoil() {
		return Boolean.TRUE.equals(components.get("enchantment_glint_override"));
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.item == b.item && a.components.equals(b.components);
	}
}
