/*
 * Static helpers for camera callbacks, buffer sniffing and texture matrices. The rotation and the
 * flip both work about the point (0.5, 0.5): translate there, transform, then translate back. The
 * static block builds two ComposableLambda2 values from fixed content lambdas.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.opengl.Matrix;

import java.io.EOFException;
import java.util.ArrayList;

import kotlin.ranges.RangesKt;

public abstract class MediaUtils {
	public static final ComposableLambda2 primaryCoder;
	public static final ComposableLambda2 secondaryCoder;
	
	static {
		AiAvatarLambda primaryContent = new AiAvatarLambda((byte)8);
		primaryCoder = new ComposableLambda2(246920408, primaryContent, false);
		SwitchableComposable secondaryContent = new SwitchableComposable((byte)29);
		secondaryCoder = new ComposableLambda2(1975711744, secondaryContent, false);
	}
	
	public static CameraDevice.StateCallback combineStateCallbacks(ArrayList list) {
		CameraDevice.StateCallback callback;
		// An empty list gets a fresh CameraStateCallback, a single callback is returned as it is,
		// and two or more are wrapped in a MultiCameraStateCallback.
		if (list.isEmpty()) {
			callback = new CameraStateCallback();
		} else if (list.size() == 1) {
			callback = (CameraDevice.StateCallback)list.get(0);
		} else {
			callback = new MultiCameraStateCallback(list);
		}
		return callback;
	}
	
	public static final boolean isProbablyUtf8(Buffer2 buffer) {
		try {
			// Inspects at most 16 code points from the first 64 bytes.
			Buffer2 prefix = new Buffer2();
			buffer.copyTo(prefix, 0L, RangesKt.coerceAtMost(buffer.size, 64L));
			
			for (int i = 0; i < 16; ++i) {
				if (prefix.exhausted()) {
					break;
				}
				
				int codePoint = prefix.readCodePoint();
				// Control characters other than whitespace such as tab or newline mark the data as
				// not text; for example, a NUL code point returns false.
				if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
					return false;
				}
			}
			
			return true;
		} catch (EOFException e) {
			return false;
		}
	}
	
	public static void rotateAroundCenter(float[] matrix, float degrees) {
		Matrix.translateM(matrix, 0, 0.5F, 0.5F, 0.0F);
		Matrix.rotateM(matrix, 0, degrees, 0.0F, 0.0F, 1.0F);
		Matrix.translateM(matrix, 0, -0.5F, -0.5F, 0.0F);
	}
	
	public static void flipVertically(float[] matrix) {
		Matrix.translateM(matrix, 0, 0.0F, 0.5F, 0.0F);
		Matrix.scaleM(matrix, 0, 1.0F, -1.0F, 1.0F);
		Matrix.translateM(matrix, 0, -0.0F, -0.5F, 0.0F);
	}
}
