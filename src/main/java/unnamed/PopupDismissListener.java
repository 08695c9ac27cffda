/*
 * When the popup closes, detaches the given layout listener from the view tree observer reached
 * through anchor, and skips removal when no observer is returned.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final androidx.appcompat.widget.d anchor;
   public final LayoutListener layoutListener;

   public PopupDismissListener(androidx.appcompat.widget.d anchor, LayoutListener layoutListener) {
      this.anchor = anchor;
      this.layoutListener = layoutListener;
   }

   @Override
   public final void onDismiss() {
      ViewTreeObserver observer = this.anchor.G.getViewTreeObserver();
      if (observer != null) {
         LayoutListener listener = this.layoutListener;
         // removeGlobalOnLayoutListener is the older, deprecated name for
         // removeOnGlobalLayoutListener.
         observer.removeGlobalOnLayoutListener(listener);
      }

   }
}
