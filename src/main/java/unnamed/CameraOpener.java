/*
 * Adapts the inherited delegate, cast to CameraManager, to two camera calls: opening a camera by
 * id with an executor and a state callback, and reading a camera's characteristics. Each call
 * turns CameraAccessException into CameraException, so callers only have to handle one checked
 * type.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public class CameraOpener extends AvatarHolder {
   @Override
   public final void openCamera2(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraException {
      try {
         // The cast assumes the delegate is a CameraManager. Any other object fails here with
         // ClassCastException before any camera call is made.
         CameraManager manager = (CameraManager)this.delegate;
         manager.openCamera(cameraId, executor, callback);
      } catch (CameraAccessException e) {
         throw new CameraException(e);
      }
   }

   @Override
   public final CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraException {
      try {
         CameraManager manager = (CameraManager)this.delegate;
         return manager.getCameraCharacteristics(cameraId);
      } catch (CameraAccessException e) {
         throw new CameraException(e);
      }
   }

   public CameraOpener(Context context) {
      super(context);
   }
}
