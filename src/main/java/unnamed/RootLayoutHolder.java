/*
 * Wraps a RelativeLayout as a view binding whose root view is that layout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutHolder implements ViewBinding {
   public final RelativeLayout layout;

   public RootLayoutHolder(RelativeLayout layout) {
      this.layout = layout;
   }

   @Override
   public View getRoot() {
      return this.layout;
   }
}
