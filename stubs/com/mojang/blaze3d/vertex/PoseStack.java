// Game stand-in.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));

	public void pushPose() {
		poses.push(new Pose(new Matrix4f(last().pose())));
	}

	public void popPose() {
		poses.pop();
	}

	public Pose last() {
		return poses.peek();
	}

	public void translate(float x, float y, float z) {
		last().pose().translate(x, y, z);
	}

	/**
	 * It holds no normal matrix, unlike the game's Pose.
	 */
	public record Pose(Matrix4f pose) {
	}
}
