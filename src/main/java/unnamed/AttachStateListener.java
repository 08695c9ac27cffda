/*
 * Routes attach and detach callbacks to one of several behaviours picked by the kind byte, and
 * each branch casts target to the type that kind expects. Kind 0 ties a ViewLayerManager's
 * application-level component callbacks to the window lifetime. Kinds 1 and 3 drop a popup's
 * global layout listener on detach, kind 2 waits for the first attach to request insets on its
 * owner, and kind 4 drives a ShimmerLayout. Kind 2 on attach, and kinds 1, 3 and the default on
 * detach, unregister this listener, so their work runs once per registration.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.WeakHashMap;

// View.OnAttachStateChangeListener whose reaction to attach and detach is
// chosen by kind.
public final class AttachStateListener implements View.OnAttachStateChangeListener {
  public final byte kind;
  public final Object target;

  public AttachStateListener(byte kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  private void ignoreAttach(View view) {
  }

  private void ignoreDetach(View view) {
  }

  private void ignoreLayout(View view) {
  }

  private void ignoreDraw(View view) {
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    switch (this.kind) {
      case 2: {
        // The listener removes itself before requesting insets, so the request is made on the
        // first attach only.
        View owner = (View) this.target;
        owner.removeOnAttachStateChangeListener(this);
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        ViewInsetsHelper.requestApplyInsets(owner);
      }
      // Kind 2 falls through to this return after its work.
      case 1: {
        return;
      }
      case 0: {
        ViewLayerManager pool = (ViewLayerManager) this.target;
        Context context = view.getContext();
        // The attached flag stops detachCallback from being registered twice when the view
        // attaches again while still registered.
        if (!pool.attached) {
          context.getApplicationContext().registerComponentCallbacks(pool.detachCallback);
          pool.attached = true;
        }
        return;
      }
      case 3: {
        return;
      }
      case 4: {
        ((ShimmerLayout) this.target).c();
        return;
      }
      default: {
        return;
      }
    }
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    switch (this.kind) {
      case 1: {
        DropdownPopup popup = (DropdownPopup) this.target;
        ViewTreeObserver vto = popup.treeObserver;
        if (vto != null) {
          // A cached observer from an earlier window can be dead, and calls on a dead
          // ViewTreeObserver throw IllegalStateException, so the view's current observer replaces
          // it first.
          if (!vto.isAlive()) popup.treeObserver = view.getViewTreeObserver();
          popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
        return;
      }
      case 3: {
        AnchoredPopup helper = (AnchoredPopup) this.target;
        ViewTreeObserver vto = helper.treeObserver;
        if (vto != null) {
          if (!vto.isAlive()) helper.treeObserver = view.getViewTreeObserver();
          helper.treeObserver.removeGlobalOnLayoutListener(helper.layoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
        return;
      }
      case 4: {
        ShimmerLayout layout = (ShimmerLayout) this.target;
        if (layout.p != null) {
          layout.getViewTreeObserver().removeOnPreDrawListener(layout.p);
        }
        layout.b();
        return;
      }
      case 0: {
        ViewLayerManager pool = (ViewLayerManager) this.target;
        Context context = view.getContext();
        // Clearing the flag lets the next attach register again; the pool is cleared on every
        // detach, registered or not.
        if (pool.attached) {
          context.getApplicationContext().unregisterComponentCallbacks(pool.detachCallback);
          pool.attached = false;
        }
        pool.clearLayerPool();
        return;
      }
      case 2: {
        return;
      }
      default: {
        // Any kind above 4 unregisters itself before the Job call, so later detaches don't reach
        // it.
        view.removeOnAttachStateChangeListener(this);
        ((Job) this.target).d(null);
        return;
      }
    }
  }
}
