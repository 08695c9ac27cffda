/*
 * Gravity-based layout parameters carrying one extra byte flag; the constructors mirror the
 * parent's empty, XML-attribute and copy forms without setting the flag, so every new instance
 * starts with flag 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends GravityLayoutParams {
   public byte flag;

   public CustomLayoutParams() {
   }

   public CustomLayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
   }

   public CustomLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public CustomLayoutParams(GravityLayoutParams source) {
      super(source);
   }
}
