/*
 * Registers one generic wandering-trader trade per crop in YHCrops, each selling that crop's seed
 * for an emerald price chosen per crop. Every listing shares the same use limit, experience and
 * price multiplier.
 */
package dev.valvalia.youkaishomecoming.content.trade;

import dev.valvalia.youkaishomecoming.init.food.YHCrops;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

@EventBusSubscriber(modid = "youkaisfeasts")
public class WanderingTraderTrades {

	private static final int MAX_USES = 4;
	private static final int VILLAGER_XP = 1;
	private static final float PRICE_MULTIPLIER = .05f;

	@SubscribeEvent
	public static void onWandererTrades(WandererTradesEvent event) {
		var trades = event.getGenericTrades();
		for (var crop : YHCrops.values()) {
			trades.add(new BasicItemListing(emeraldCost(crop),
					new ItemStack(crop.getSeed()), MAX_USES, VILLAGER_XP, PRICE_MULTIPLIER));
		}
	}

	private static int emeraldCost(YHCrops crop) {
		// This switch expression has no default, so it must name every YHCrops constant; adding a
		// crop without a case here will not compile.
		return switch (crop) {
			case RED_GRAPE, WHITE_GRAPE, BLACK_GRAPE -> 3;
			case SOYBEAN, REDBEAN -> 1;
			case CUCUMBER, TEA -> 2;
			case UDUMBARA -> 16;
		};
	}

}
