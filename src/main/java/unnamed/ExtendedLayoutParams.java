/*
 * FrameLayout layout parameters extended with an index and a weight. Each constructor only
 * forwards to the matching FrameLayout.LayoutParams constructor, so both extra fields start at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ExtendedLayoutParams extends FrameLayout.LayoutParams {
   public int index;
   public float weight;

   public ExtendedLayoutParams(int width, int height) {
      super(width, height);
   }

   public ExtendedLayoutParams(Context context, AttributeSet attrSet) {
      super(context, attrSet);
   }

   public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
      super(layoutParams);
   }
}
