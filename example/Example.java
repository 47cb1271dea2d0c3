/*
 * Runs the mod's demo paths. main starts the mod, posts a wandering trader event on the game bus
 * and prints each crop's seed listing. It then renders four stacks through BatchedItemRenderer
 * into a buffer that prints every quad it gets. Both tests reuse startMod and renderBatches.
 */
import dev.valvalia.youkaishomecoming.YHMod;
import dev.valvalia.youkaishomecoming.content.trade.WanderingTraderTrades;
import dev.valvalia.youkaishomecoming.init.food.YHCrops;
import dev.valvalia.youkaishomecoming.util.BatchedItemRenderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

public class Example {

	public static void main(String[] args) {
		var trades = startMod().post(new WandererTradesEvent()).getGenericTrades();
		for (var crop : YHCrops.values()) {
			// Indexing by ordinal assumes one listing per crop, in enum order; a shorter list
			// throws IndexOutOfBoundsException.
			var trade = trades.get(crop.ordinal());
			System.out.printf("%s seeds: %d emeralds, %d uses%n", crop, trade.price().getCount(), trade.maxTrades());
		}
		var compass = new ItemStack(Items.COMPASS);
		// hasFoil reads this component, so only the compass counts as glinting.
		compass.set("enchantment_glint_override", true);
		// The buffer ignores pose, alpha, light and overlay, and prints the quad's identity hash
		// so shared quads show up.
		renderBatches(ItemDisplayContext.GUI, List.of(new ItemStack(Items.EMERALD), new ItemStack(Items.EMERALD), compass, new ItemStack(Items.TRIDENT)),
				type -> (pose, quad, red, green, blue, alpha, light, overlay, readExistingColor) ->
						System.out.printf("  quad %x, %s, colour %.3f %.3f %.3f%n", System.identityHashCode(quad), type.name(), red, green, blue));
	}

	public static IEventBus startMod() {
		var modid = YHMod.class.getAnnotation(Mod.class).value();
		// The mod gets its own bus, separate from the game bus returned below.
		new YHMod(BusBuilder.builder().build());
		var gameBus = BusBuilder.builder().build();
		// getAnnotation gives null when the annotation is absent, so a subscriber without it fails
		// here with NullPointerException.
		if (WanderingTraderTrades.class.getAnnotation(EventBusSubscriber.class).modid().equals(modid)) {
			gameBus.register(WanderingTraderTrades.class);
		}
		return gameBus;
	}

	public static void renderBatches(ItemDisplayContext context, List<ItemStack> stacks, MultiBufferSource buffer) {
		// Sideless queries give one tinted quad (index 0) and one untinted (-1); sided queries
		// give none.
		BakedModel model = (state, side, random) -> side == null ? List.of(new BakedQuad(0), new BakedQuad(-1)) : List.of();
		var itemRenderer = new ItemRenderer(item -> model);
		// Tinted emerald quads come out as 0xFF/255, 0x80/255, 0x40/255, i.e. 1, 0.502, 0.251, as
		// the test checks.
		Minecraft.getInstance().getItemColors().put(Items.EMERALD, 0xFF8040);
		var prepared = new ArrayList<BatchedItemRenderer>();
		for (var stack : stacks) {
			// Earlier batches are passed in, and equal stacks reuse their quads; the batch joins
			// the list only afterwards, so it never sees itself.
			var batch = BatchedItemRenderer.create(itemRenderer, stack, null, context, 0, prepared);
			prepared.add(batch);
			System.out.println("batch " + prepared.size() + ":");
			batch.render(new PoseStack(), buffer, 0xF000F0, 0);
		}
	}

}
