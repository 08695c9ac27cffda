/*
 * Tracks availability of one camera id on behalf of a px2 and ignores every other id.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class kx2 extends CameraManager.AvailabilityCallback {
   public final px2 c;
   /**
    * Starts true, so the camera counts as available until it is reported unavailable.
    */
   public boolean b = true;
   public final String a;

   public kx2(px2 camera, String cameraId) {
      super();
      this.c = camera;
      this.a = cameraId;
   }

   @Override
   public final void onCameraAvailable(String id) {
      if (this.a.equals(id)) {
         this.b = true;
         // Availability triggers c.K(false) only when c.L is 4 or 5; in other states it is only
         // recorded.
         if (this.c.L == 4 || this.c.L == 5) {
            this.c.K(false);
         }
      }
   }

   @Override
   public final void onCameraUnavailable(String id) {
      if (this.a.equals(id)) {
         this.b = false;
      }
   }
}
