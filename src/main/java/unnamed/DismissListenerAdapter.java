/*
 * Bridges a PopupWindow dismiss event to the owning PopupMenuHelper by calling its dismiss method.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListenerAdapter implements PopupWindow.OnDismissListener {
   public final PopupMenuHelper owner;

   public DismissListenerAdapter(PopupMenuHelper owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss() {
      this.owner.dismiss();
   }
}
