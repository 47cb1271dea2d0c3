// Game stand-in.
package com.mojang.math;

import org.joml.Matrix4f;

public class MatrixUtil {
	public static void mulComponentWise(Matrix4f matrix, float factor) {
		var values = matrix.get(new float[16]);
		for (int i = 0; i < values.length; i++) {
			values[i] *= factor;
		}
		matrix.set(values);
	}
}
