/*
 * Drives an android.widget.Magnifier held by the base class. It applies a zoom and shows the
 * magnifier at a source point, optionally with an explicit magnifier position.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierWrapper extends MagnifierHolder {
   public MagnifierWrapper(byte flag, Object target) {
      super(flag, target);
   }

   @Override
   public final void updateMagnifier(long sourceCenter, long magnifierCenter, float zoom) {
      Magnifier magnifier = (Magnifier)this.platformMagnifier;
      // A NaN zoom leaves the magnifier's current zoom unchanged.
      if (!Float.isNaN(zoom)) {
         magnifier.setZoom(zoom);
      }

      // Offsets pack two floats; the unspecified offset is a pair of NaNs.
      if ((0x7fffffff7fffffffL & magnifierCenter) != 9205357640488583168L) {
         // In both packed points the high 32 bits hold x and the low 32 bits hold y.
         magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(sourceCenter & 0xffffffffL)), Float.intBitsToFloat((int)(magnifierCenter >> 32)), Float.intBitsToFloat((int)(magnifierCenter & 0xffffffffL)));
         return;
      }

      // Without a magnifier position, the platform picks where to draw it.
      magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(sourceCenter & 0xffffffffL)));
   }
}
