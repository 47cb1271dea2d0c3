/*
 * Renders stacks via Example and records each quad's render type, object and RGB, then checks that
 * equal stacks share quads, the tint colours, and the render types per display context.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.HalfTransparentBlock;

class BatchedItemRendererTest {

	/**
	 * Because color is an array, record equality compares it by identity, so tests use
	 * assertArrayEquals.
	 */
	private record Drawn(String type, Object quad, float[] color) {
	}

	/**
	 * Fills across draw calls in one test; JUnit makes a new instance per test, so each test
	 * starts empty.
	 */
	private final List<Drawn> drawn = new ArrayList<>();

	private void draw(ItemDisplayContext context, ItemStack... stacks) {
		Example.renderBatches(context, List.of(stacks), type -> (pose, quad, red, green, blue, alpha, light, overlay, readExistingColor) ->
				drawn.add(new Drawn(type.name(), quad, new float[] {red, green, blue})));
	}

	@Test
	void equalStacksShareTheirPassesAndQuadsCarryTheirTint() {
		var named = new ItemStack(Items.EMERALD);
		// The extra component makes this stack unequal to plain emeralds.
		named.set("custom_name", "Gem");
		// With two quads per stack, entries 0–1, 2–3 and 4–5 come from the three stacks in order.
		draw(ItemDisplayContext.GUI, new ItemStack(Items.EMERALD), new ItemStack(Items.EMERALD), named);
		assertSame(drawn.get(0).quad(), drawn.get(2).quad());
		assertSame(drawn.get(1).quad(), drawn.get(3).quad());
		assertNotSame(drawn.get(0).quad(), drawn.get(4).quad());
		// 0xFF8040 splits into 255, 128 and 64, each over 255.
		assertArrayEquals(new float[] {1, 0.502f, 0.251f}, drawn.get(0).color(), 0.001f);
		// The untinted quad stays white.
		assertArrayEquals(new float[] {1, 1, 1}, drawn.get(1).color(), 0.001f);
	}

	@Test
	void tridentsDrawNothingHereAndHalfTransparentBlocksAreFabulousOnlyInTheGui() {
		draw(ItemDisplayContext.GUI, new ItemStack(Items.TRIDENT));
		assertEquals(List.of(), drawn);
		// A block item on a HalfTransparentBlock, used twice below.
		var glass = new ItemStack(new BlockItem(new HalfTransparentBlock(), new Item.Properties()));
		draw(ItemDisplayContext.GROUND, glass);
		draw(ItemDisplayContext.GUI, glass);
		// Entry 0 is from GROUND and entry 2 from GUI; the model answers translucent_item only
		// when asked for fabulous types.
		assertEquals("translucent", drawn.get(0).type());
		assertEquals("translucent_item", drawn.get(2).type());
	}

}
