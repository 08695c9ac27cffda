/*
 * Accessibility delegate for a RecyclerView that first runs the default handling. Then, when
 * recyclerView.M() is false and a layout manager is attached, it passes the event, node info or
 * action on to that layout manager. The layout manager is called with the b and t1 fields of the
 * RecyclerView held in its own field b. itemDelegate holds an ItemAccessibilityDelegate
 * constructed around this delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
   public final RecyclerView recyclerView;
   public ItemAccessibilityDelegate itemDelegate;

   public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      ItemAccessibilityDelegate existingDelegate = this.itemDelegate;
      if (existingDelegate != null) {
         this.itemDelegate = existingDelegate;
      } else {
         this.itemDelegate = new ItemAccessibilityDelegate(this);
      }

   }

   @Override
   public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
      super.onInitializeAccessibilityEvent(view, event);
      // Tests M() on the wrapped recyclerView, but forwards to the layout manager of the view that
      // raised the event, and only when that view is a RecyclerView.
      if (view instanceof RecyclerView && !this.recyclerView.M()) {
         RecyclerView eventView = (RecyclerView)view;
         if (eventView.getLayoutManager() != null) {
            eventView.getLayoutManager().Z(event);
         }
      }

   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper nodeInfo) {
      // Default node setup runs before the layout manager adds to the same wrapped info.
      originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
      RecyclerView recyclerView = this.recyclerView;
      if (!recyclerView.M() && recyclerView.getLayoutManager() != null) {
         androidx.recyclerview.widget.f layoutManager = recyclerView.getLayoutManager();
         RecyclerView ownerView = layoutManager.b;
         layoutManager.a0(ownerView.b, ownerView.t1, nodeInfo);
      }

   }

   @Override
   public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
      // Actions that the base delegate handles never reach the layout manager.
      if (super.performAccessibilityAction(view, action, arguments)) {
         return true;
      }
      RecyclerView recyclerView = this.recyclerView;
      if (!recyclerView.M() && recyclerView.getLayoutManager() != null) {
         androidx.recyclerview.widget.f layoutManager = recyclerView.getLayoutManager();
         RecyclerView ownerView = layoutManager.b;
         return layoutManager.n0(ownerView.b, ownerView.t1, action, arguments);
      }
      return false;
   }
}
