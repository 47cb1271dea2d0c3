/*
 * Starts the mod, posts a wandering trader event and checks for one seed listing per crop, in enum
 * order, at a fixed emerald price with 4 uses.
 */
import static org.junit.jupiter.api.Assertions.*;

import dev.valvalia.youkaishomecoming.init.food.YHCrops;

import org.junit.jupiter.api.Test;

import net.neoforged.neoforge.event.village.WandererTradesEvent;

class WanderingTraderTradesTest {

	@Test
	void wanderingTraderSellsEveryCropsSeed() {
		var trades = Example.startMod().post(new WandererTradesEvent()).getGenericTrades();
		// Indexed by ordinal: RED_GRAPE through BLACK_GRAPE cost 3, UDUMBARA costs 16.
		int[] prices = {3, 3, 3, 1, 1, 2, 2, 16};
		assertEquals(prices.length, trades.size());
		for (var crop : YHCrops.values()) {
			var trade = trades.get(crop.ordinal());
			assertNotNull(crop.getSeed());
			// The listing must hold the very item registered, not an equal copy.
			assertSame(crop.getSeed(), trade.forSale().getItem());
			assertEquals(prices[crop.ordinal()], trade.price().getCount());
			assertEquals(4, trade.maxTrades());
		}
	}

}
