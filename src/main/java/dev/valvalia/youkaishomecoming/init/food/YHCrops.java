/*
 * Lists the mod's crops, each owning one seed item registered on YHMod.ITEMS; enum order also
 * fixes trade order.
 */
package dev.valvalia.youkaishomecoming.init.food;

import dev.valvalia.youkaishomecoming.YHMod;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public enum YHCrops {
	/**
	 * Reordering shifts ordinals, which index both the trade list and the test's price table.
	 */
	RED_GRAPE, WHITE_GRAPE, BLACK_GRAPE, SOYBEAN, REDBEAN, CUCUMBER, TEA, UDUMBARA;

	/**
	 * For example, RED_GRAPE registers "red_grape_seeds"; Locale.ROOT keeps the lowering
	 * locale-independent.
	 */
	private final Supplier<Item> seed = YHMod.ITEMS.registerSimpleItem(name().toLowerCase(Locale.ROOT) + "_seeds");

	public Item getSeed() {
		return seed.get();
	}

	/**
	 * The body is empty: calling it only forces class initialisation.
	 */
	public static void register() {
	}

}
