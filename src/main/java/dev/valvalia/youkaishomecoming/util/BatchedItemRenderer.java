/*
 * Renders one item stack from its baked model, collecting the quads and per-quad tint colours into
 * passes once so later frames can reuse them. create builds an instance and, if an already
 * prepared instance has the same model, the same fabulous flag and the same item and components,
 * adopts that instance's passes. render sends tridents and spyglasses to the vanilla renderStatic
 * and custom-renderer models to the item's own renderer. Every other model has each pass drawn
 * once per render type through a foil-aware consumer. Shared pass lists are never mutated; an
 * instance whose transformed model differs builds and assigns its own.
 */
package dev.valvalia.youkaishomecoming.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.MatrixUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class BatchedItemRenderer {

	/**
	 * The seed is reset before every getQuads call, so models that pick quads at random return the
	 * same quads each build and cached passes stay valid.
	 */
	private static final long QUAD_SEED = 42L;

	private final ItemRenderer itemRenderer;
	private final ItemStack stack;
	private final ItemDisplayContext context;
	@Nullable
	private final Level level;
	private final int seed;
	private final boolean useVanillaRenderer;
	private final BakedModel model;
	private final boolean fabulous;
	private final boolean animated;
	private final boolean foil;

	@Nullable
	private BakedModel passModel;
	/**
	 * Stays empty and passModel stays null for vanilla-rendered or custom-renderer models, which
	 * is what makes canShareWith reject them.
	 */
	private List<Pass> passes = List.of();

	private BatchedItemRenderer(ItemRenderer itemRenderer,
	                            ItemStack stack,
	                            @Nullable Level level,
	                            ItemDisplayContext context,
	                            int seed) {
		this.itemRenderer = itemRenderer;
		this.stack = stack;
		this.level = level;
		this.context = context;
		this.seed = seed;
		model = itemRenderer.getModel(stack, level, null, seed);

		useVanillaRenderer = stack.is(Items.TRIDENT) || stack.is(Items.SPYGLASS);
		fabulous = isFabulous(stack, context);
		// Animated compasses and clocks with foil get the compass foil buffer in foilBuffer.
		animated = stack.is(ItemTags.COMPASSES) || stack.is(Items.CLOCK);
		foil = stack.hasFoil();

		if (!useVanillaRenderer && !model.isCustomRenderer()) {
			passModel = model;
			passes = buildPasses(model);
		}
	}

	public static BatchedItemRenderer create(ItemRenderer itemRenderer,
	                                         ItemStack stack,
	                                         @Nullable Level level,
	                                         ItemDisplayContext context,
	                                         int seed,
	                                         List<BatchedItemRenderer> prepared) {
		var batch = new BatchedItemRenderer(itemRenderer, stack, level, context, seed);
		// The first compatible instance wins, and its lists are taken by reference, not copied.
		for (var other : prepared) {
			if (batch.canShareWith(other)) {
				batch.passModel = other.passModel;
				batch.passes = other.passes;
				break;
			}
		}
		return batch;
	}

	private boolean canShareWith(BatchedItemRenderer other) {
		// Models are compared by reference, and fabulous must match because both getRenderPasses
		// and getRenderTypes take it as an argument.
		return passModel != null && other.passModel != null
				&& model == other.model
				&& fabulous == other.fabulous
				&& ItemStack.isSameItemSameComponents(stack, other.stack);
	}

	public void render(PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
		if (useVanillaRenderer) {
			itemRenderer.renderStatic(stack, context, light, overlay, pose, buffer, level, seed);
			return;
		}

		pose.pushPose();
		var current = model.applyTransform(context, pose, false);
		// Shifts the model's 0..1 space so its centre lands on the origin of the transformed pose.
		pose.translate(-0.5f, -0.5f, -0.5f);
		if (current.isCustomRenderer()) {
			IClientItemExtensions.of(stack).getCustomRenderer().renderByItem(stack, context, pose, buffer, light, overlay);
		} else {
			// the transformed model may differ from the cached one; rebuild the passes for it
			if (current != passModel) {
				passModel = current;
				passes = buildPasses(current);
			}
			// A pass with two render types writes all its quads twice, once into each type's
			// buffer.
			for (var pass : passes) {
				for (var type : pass.types) {
					putQuads(pose, foilBuffer(buffer, type, pose), pass, light, overlay);
				}
			}
		}
		pose.popPose();
	}

	private List<Pass> buildPasses(BakedModel model) {
		var modelPasses = model.getRenderPasses(stack, fabulous);
		var result = new ArrayList<Pass>(modelPasses.size());
		var random = RandomSource.create();
		for (var modelPass : modelPasses) {
			var quads = new ArrayList<BakedQuad>();
			for (var direction : Direction.values()) {
				random.setSeed(QUAD_SEED);
				quads.addAll(modelPass.getQuads(null, direction, random));
			}
			random.setSeed(QUAD_SEED);
			// The null direction gives the model's unculled quads, appended after the six face
			// lists.
			quads.addAll(modelPass.getQuads(null, null, random));
			result.add(new Pass(modelPass.getRenderTypes(stack, fabulous), quads, tintColors(quads)));
		}
		return result;
	}

	private float[] tintColors(List<BakedQuad> quads) {
		var colors = Minecraft.getInstance().getItemColors();
		var result = new float[quads.size() * 3];
		for (int i = 0; i < quads.size(); i++) {
			var quad = quads.get(i);
			// -1 has every bit set, so each channel becomes 0xff / 255 = 1.0 and untinted quads
			// keep their texture colour; a tint of 0xFF8040 gives 1.0, 0.502 and 0.251.
			int color = quad.isTinted() ? colors.getColor(stack, quad.getTintIndex()) : -1;
			result[i * 3] = (color >> 16 & 0xff) / 255.0F;
			result[i * 3 + 1] = (color >> 8 & 0xff) / 255.0F;
			result[i * 3 + 2] = (color & 0xff) / 255.0F;
		}
		return result;
	}

	private void putQuads(PoseStack pose,
	                      VertexConsumer consumer,
	                      Pass pass,
	                      int light,
	                      int overlay) {
		var current = pose.last();
		var quads = pass.quads;
		var colors = pass.colors;
		// colors holds three floats per quad in the same order as quads, so quad i reads indices
		// 3i to 3i+2; alpha is always 1.0.
		for (int i = 0; i < quads.size(); i++) {
			consumer.putBulkData(current, quads.get(i), colors[i * 3], colors[i * 3 + 1], colors[i * 3 + 2], 1.0F, light, overlay, true);
		}
	}

	private VertexConsumer foilBuffer(MultiBufferSource buffer, RenderType type, PoseStack pose) {
		if (animated && foil) {
			// The scale (0.5 in the GUI, 0.75 in first person) is applied on a pushed pose and
			// popped before returning, so quads written afterwards use the unscaled pose.
			pose.pushPose();
			var current = pose.last();
			if (context == ItemDisplayContext.GUI) {
				MatrixUtil.mulComponentWise(current.pose(), 0.5F);
			} else if (context.firstPerson()) {
				MatrixUtil.mulComponentWise(current.pose(), 0.75F);
			}
			var consumer = ItemRenderer.getCompassFoilBuffer(buffer, type, current);
			pose.popPose();
			return consumer;
		} else {
			// Fabulous rendering takes the direct foil buffer and the rest take the plain one;
			// with foil false, no glint is added.
			return fabulous ? ItemRenderer.getFoilBufferDirect(buffer, type, true, foil) : ItemRenderer.getFoilBuffer(buffer, type, true, foil);
		}
	}

	private static boolean isFabulous(ItemStack stack, ItemDisplayContext context) {
		// The GUI and first person are always fabulous; otherwise block items for half-transparent
		// blocks or stained glass panes are not, so a glass block held in third person gives
		// false.
		if (context == ItemDisplayContext.GUI || context.firstPerson()) {
			return true;
		}
		if (stack.getItem() instanceof BlockItem blockItem) {
			var block = blockItem.getBlock();
			return !(block instanceof HalfTransparentBlock) && !(block instanceof StainedGlassPaneBlock);
		}
		return true;
	}

	/**
	 * Holds one model pass: its render types, its quads and their flattened RGB tints.
	 */
	private static class Pass {
		private final List<RenderType> types;
		private final List<BakedQuad> quads;
		private final float[] colors;

		private Pass(List<RenderType> types, List<BakedQuad> quads, float[] colors) {
			this.types = types;
			this.quads = quads;
			this.colors = colors;
		}
	}
}
