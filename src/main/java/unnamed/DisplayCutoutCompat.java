/*
 * Wraps a platform DisplayCutout and takes its equality, hash code and text form from the wrapped
 * cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
   public final DisplayCutout a;

   public DisplayCutoutCompat(DisplayCutout a) {
      this.a = a;
   }

   /**
    * On API 30 and above the result is r87.d applied to ag.i of the cutout; older versions always
    * get the constant r87.e.
    */
   public final r87 a() {
      if (Build.VERSION.SDK_INT >= 30) {
         return r87.d(ag.i(this.a));
      }
      return r87.e;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         DisplayCutoutCompat that = (DisplayCutoutCompat) o;
         // Equal wrappers hold equal cutouts, and hashCode also comes from the cutout, so the two
         // stay consistent.
         return this.a.equals(that.a);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.a.hashCode();
   }

   @Override
   public String toString() {
      return "DisplayCutoutCompat{" + this.a + "}";
   }
}
