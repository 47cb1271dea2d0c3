// Game stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
	private final Function<Item, BakedModel> models;

	public ItemRenderer(Function<Item, BakedModel> models) {
		this.models = models;
	}

	public BakedModel getModel(ItemStack stack, Level level, Object entity, int seed) {
		return models.apply(stack.getItem());
	}

	/**
	 * Draws nothing, unlike the game's.
	 */
	public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffer, Level level, int seed) {
	}

	/**
	 * Ignores pose and adds no glint layer, unlike the game.
	 */
	public static VertexConsumer getCompassFoilBuffer(MultiBufferSource buffer, RenderType type, PoseStack.Pose pose) {
		return buffer.getBuffer(type);
	}

	/**
	 * Ignores foil; the game layers a glint buffer in.
	 */
	public static VertexConsumer getFoilBufferDirect(MultiBufferSource buffer, RenderType type, boolean noEntity, boolean foil) {
		return buffer.getBuffer(type);
	}

	/**
	 * Ignores foil; the game layers a glint buffer in.
	 */
	public static VertexConsumer getFoilBuffer(MultiBufferSource buffer, RenderType type, boolean noEntity, boolean foil) {
		return buffer.getBuffer(type);
	}
}
