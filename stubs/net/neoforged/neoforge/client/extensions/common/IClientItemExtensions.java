// Loader stand-in.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	/**
	 * Ignores the stack; the game's asks its item.
	 */
	static IClientItemExtensions of(ItemStack stack) {
		return BlockEntityWithoutLevelRenderer::new;
	}

	BlockEntityWithoutLevelRenderer getCustomRenderer();
}
