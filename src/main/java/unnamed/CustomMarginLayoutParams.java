/*
 * Margin-aware layout params that add nothing to ViewGroup.MarginLayoutParams. The three
 * constructors build them from a width and height, from XML attributes or from existing params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomMarginLayoutParams extends ViewGroup.MarginLayoutParams {
   public CustomMarginLayoutParams(int width, int height) {
      super(width, height);
   }

   public CustomMarginLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public CustomMarginLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }
}
