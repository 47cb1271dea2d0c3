// Loader stand-in.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
	public static Items createItems(String modid) {
		return new Items();
	}

	public static class Items {
		private final Map<String, Item> items = new HashMap<>();

		public Supplier<Item> registerSimpleItem(String name) {
			items.put(name, null);
			return () -> items.get(name);
		}

		/**
		 * Ignores bus and creates items at once; NeoForge waits for registration.
		 */
		public void register(IEventBus bus) {
			items.replaceAll((name, item) -> new Item(new Item.Properties()));
		}
	}
}
