// Game stand-in.
package net.minecraft.client.renderer.block.model;

public record BakedQuad(int tintIndex) {
	public boolean isTinted() {
		return tintIndex != -1;
	}

	public int getTintIndex() {
		return tintIndex;
	}
}
