/*
 * A camera feature that fixes both its minimum and maximum fps at 60, reports FPS_RANGE as its
 * type and prints both bounds in toString.
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends BaseRouteProvider {
   public final byte minFps;
   public final byte maxFps;
   /**
    * A shared static 30-to-30 range, separate from the minFps and maxFps instance fields.
    */
   public static final Range FIXED_FPS_RANGE = new Range(Integer.valueOf(30), Integer.valueOf(30));
   public final CameraFeatureType type;

   public FpsRangeFeature() {
      this.minFps = 60;
      this.maxFps = 60;
      this.type = CameraFeatureType.FPS_RANGE;
   }

   @Override
   public final CameraFeatureType createRouter() {
      return this.type;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FpsRangeFeature(minFps=");
      builder.append(this.minFps);
      builder.append(", maxFps=");
      // The maxFps value and the closing parenthesis are appended by appendIntAndChar.
      return CameraHelpers.appendIntAndChar(builder, this.maxFps, ')');
   }
}
