package unnamed;

import android.util.Rational;
import android.util.Size;

/** Utility class to calculate effective target resolutions. */
public final class SizeCalculator {
  public final Rational targetRatio;
  public final int sensorOrientation;
  public final int lensFacing;
  public final boolean isLandscapeRatio;

  /**
   * Creates a {@link Size} resolution calculation utility class.
   *
   * @param cameraInfo the info of the camera to calculate resolution.
   * @param targetRatio the target aspect ratio used to calculate resolution. For example, a
   *     resolution with 16:9 resolutions, it can be represented by the ratio of Rational(16,9) or
   *     Rational(9,16) regardless of the sensor orientation or dimension swapped condition.
   */
  public SizeCalculator(ImageFrameSource cameraInfo, Rational targetRatio) {
    // Camera values are captured once; later changes to cameraInfo are not seen.
    this.sensorOrientation = cameraInfo.getSensorRotationDegrees();
    this.lensFacing = cameraInfo.getLensFacing();
    this.targetRatio = targetRatio;
    // The ratio is in landscape orientation when its width >= height; no ratio counts as landscape.
    isLandscapeRatio =
        targetRatio == null
            || targetRatio.getNumerator() >= targetRatio.getDenominator();
  }

  /**
   * Calculates the target resolution with the specific capture config.
   *
   * <p>Returns the target resolution set in the config, with width and height swapped when the
   * rotation relative to the sensor is 90 or 270 degrees.
   *
   * @param config the specific capture config.
   * @return The calculated size.
   */
  public Size computeSize(CaptureConfig config) {
    // Returns null when the config has no target resolution.
    int surfaceRotation = config.getTargetRotation();
    Size sizeFromConfig = (Size) config.retrieveOption(
        CaptureConfig.TARGET_RESOLUTION, null);
    if (sizeFromConfig != null) {
      int targetRotationDegrees =
          CameraUtils2.surfaceRotationToDegrees(
              surfaceRotation);
      // Only a lens facing value of 1 is treated as a front camera for the rotation calculation.
      boolean isFrontCamera = 1 == lensFacing;
      int relativeRotationDegrees =
          CameraUtils2.getRelativeImageRotation(
              targetRotationDegrees, sensorOrientation, isFrontCamera);
      // For example, 1920x1080 at a relative rotation of 90 becomes 1080x1920; 0 and 180 keep the
      // size as is.
      if (relativeRotationDegrees == 90 || relativeRotationDegrees == 270) {
        // Swaps width and height.
        return new Size(sizeFromConfig.getHeight(), sizeFromConfig.getWidth());
      }
      return sizeFromConfig;
    }
    return sizeFromConfig;
  }

}
