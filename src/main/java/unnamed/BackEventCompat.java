/*
 * Copies touch position, progress and swipe edge out of a platform BackEvent through
 * BackEventReader into final fields, so later code works with plain values. toString prints all
 * four values.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventCompat {

   public final float progress;
   public final int swipeEdge;
   public final float touchX;
   public final float touchY;

   public BackEventCompat(BackEvent event) {
      BackEventReader reader = BackEventReader.INSTANCE;
      float touchX = reader.getTouchX(event);
      float touchY = reader.getTouchY(event);
      float progress = reader.getProgress(event);
      int swipeEdge = reader.getSwipeEdge(event);
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
   }

   @Override
   public final String toString() {
      return new StringBuilder("BackEventCompat{touchX=").append(this.touchX).append(", touchY=").append(this.touchY)
         .append(", progress=").append(this.progress).append(", swipeEdge=").append(this.swipeEdge).append('}').toString();
   }
}
