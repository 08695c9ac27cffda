/*
 * Holds a view, an x and y offset, and a callback, all fixed at construction and never changed
 * afterwards.
 */
package unnamed;

import android.view.View;

public final class ViewAnchor {
   public final View view;
   public final float offsetX;
   public final float offsetY;
   public final TaggedHolder2 callback;

   public ViewAnchor(View view, float offsetX, float offsetY, TaggedHolder2 callback) {
      super();
      this.view = view;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.callback = callback;
   }
}
