/*
 * Forwards a requested frame rate for a view to View.setRequestedFrameRate.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.JvmStatic;

public abstract class FrameRateCompat {
   @JvmStatic
   public static final void setFrameRate(View view, float frameRate) {
      view.setRequestedFrameRate(frameRate);
   }
}
