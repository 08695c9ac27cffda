/*
 * Describes a camera session that a capture pipeline queries for its camera id, preview and
 * picture sizes, frame-rate ranges, zoom and exposure, and directs for focus, torch, flash, output
 * surfaces, stopping and release. Only getCameraId, getPictureSizes and getPreviewSizes must be
 * implemented. Every other method has a default that returns 3, 0, true or an empty array, or does
 * nothing.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

public interface CameraSessionCallbacks {
   int getCameraId();

   default int getTemplateType() {
      return 3;
   }

   default int getOrientation() {
      return 0;
   }

   default void setOutputSurface(Surface surface) {
   }

   default void onSurfaceTextureChanged(SurfaceTexture texture, int width, int height, int orientation) {
   }

   default void bindSurface(int index, Surface surface) {
   }

   default Range[] getFpsRanges() {
      return new Range[0];
   }

   default Range[] getVideoFpsRanges() {
      return new Range[0];
   }

   Size[] getPictureSizes();

   Size[] getPreviewSizes();

   default int getMaxZoom() {
      return 0;
   }

   default void setFocusMode(int mode) {
   }

   default void setTorch(boolean enabled) {
   }

   default void setFlashMode(int mode) {
   }

   default void setFrameRate(int frameRate) {
   }

   /**
    * This is the only method that declares CameraAccessException, so callers must handle it even
    * though the default body does nothing.
    */
   default void setExposure(int exposure) throws CameraAccessException {
   }

   default int getExposure() {
      return 0;
   }

   default void focusAt(PointF point) {
   }

   default void reset() {
   }

   default void cancelAutoFocus() {
   }

   default void stop() {
   }

   default void release() {
   }

   /**
    * The default reports true, so an implementation that never overrides this is always treated as
    * running.
    */
   default boolean isRunning() {
      return true;
   }
}
