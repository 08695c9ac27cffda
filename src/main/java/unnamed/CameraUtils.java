/*
 * Static helpers for camera setup and matrix handling: a decimal-digit test for chars, a check
 * that a camera reports the backward-compatible capability, and a check that a float array starts
 * with a 4x4 identity matrix. A composable lambda is also built once, when the class loads, and
 * shared through defaultOptions.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public abstract class CameraUtils {
  public static final ComposableLambda2 defaultOptions;

  static {
    DialogContentLambda4 dialogContentLambda4 = new DialogContentLambda4((byte) 0);
    defaultOptions = new ComposableLambda2(1661971270, dialogContentLambda4, false);
  }

  public static final boolean isDigit(char c) {
    if ('0' <= c) {
      // 58 is the code just after '9', so only '0' through '9' pass.
      return c < 58;
    }
    return false;
  }

  public static boolean isBackwardCompatible(CameraManagerCompat cameraManager, String str)
      throws ProviderInitException {
    // Under Robolectric there is no real camera service, so every camera counts as compatible and
    // no characteristics are queried.
    if ("robolectric".equals(Build.FINGERPRINT)) {
      return true;
    }
    try {
      int[] iArr =
          (int[])
              cameraManager.getCameraCharacteristicsCompat(str)
                  .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
      if (iArr != null) {
        // Capability 0 is BACKWARD_COMPATIBLE.
        for (int i : iArr) {
          if (i == 0) {
            return true;
          }
        }
      }
      // A null capability array is treated the same as one without capability 0.
      return false;
    } catch (CameraAccessFailure e) {
      // A camera access failure becomes a ProviderInitException wrapping an ApiException2, so
      // callers handle one checked type.
      throw new ProviderInitException(new ApiException2(e));
    }
  }

  public static final boolean isIdentityMatrix(float[] fArr) {
    // Arrays shorter than 16 fail. Only the first 16 values are checked: the diagonal slots 0, 5,
    // 10 and 15 must be 1 and the other twelve must be 0, and anything after index 15 is ignored.
    return fArr.length >= 16
        && fArr[0] == 1.0f
        && fArr[1] == 0.0f
        && fArr[2] == 0.0f
        && fArr[3] == 0.0f
        && fArr[4] == 0.0f
        && fArr[5] == 1.0f
        && fArr[6] == 0.0f
        && fArr[7] == 0.0f
        && fArr[8] == 0.0f
        && fArr[9] == 0.0f
        && fArr[10] == 1.0f
        && fArr[11] == 0.0f
        && fArr[12] == 0.0f
        && fArr[13] == 0.0f
        && fArr[14] == 0.0f
        && fArr[15] == 1.0f;
  }
}
