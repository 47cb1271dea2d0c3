/*
 * The mod entry point: the constructor first makes YHCrops queue its seed items on ITEMS, then
 * attaches ITEMS to the bus.
 */
package dev.valvalia.youkaishomecoming;

import dev.valvalia.youkaishomecoming.init.food.YHCrops;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(YHMod.MODID)
public class YHMod {

	public static final String MODID = "youkaisfeasts";
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

	public YHMod(IEventBus bus) {
		// This must come first: calling it initialises the enum, which is what queues each seed.
		YHCrops.register();
		ITEMS.register(bus);
	}

}
