// Game stand-in.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public interface BakedModel {
	List<BakedQuad> getQuads(Object state, Direction side, RandomSource random);

	default boolean isCustomRenderer() {
		return false;
	}

	/**
	 * Leaves pose untouched; the game's applies the display transform.
	 */
	default BakedModel applyTransform(ItemDisplayContext context, PoseStack pose, boolean leftHand) {
		return this;
	}

	default List<BakedModel> getRenderPasses(ItemStack stack, boolean fabulous) {
		return List.of(this);
	}

	/**
	 * Set by fabulous alone; the game's depend on the stack.
	 */
	default List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous) {
		return List.of(new RenderType(fabulous ? "translucent_item" : "translucent"));
	}
}
