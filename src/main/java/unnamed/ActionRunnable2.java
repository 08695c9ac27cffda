/*
 * Disposes one of two kinds of target, chosen by branch. Branch 0 cancels a DeferredImpl job, but
 * only while it is still active. Any other branch value treats the target as a View and relaunches
 * that view's attach listener, but only if this handle is still the listener's cachedResult.
 */
package unnamed;

import android.view.View;

public final class ActionRunnable2 implements DisposeHandle {
   public final byte branch;
   public final Object target;

   public ActionRunnable2(final byte branch, final Object target) {
      this.branch = branch;
      this.target = target;
   }

   @Override
   public final void dispose() {
      switch (this.branch) {
         case 0: {
            final JobHandle jobHandle = (DeferredImpl)this.target;
            if (jobHandle.isActive()) {
               jobHandle.cancel(null);
            }
            return;
         }
         default: {
            ViewAttachListener2 attachListener2 = BitmapUtils.getAttachListener((View)this.target);
            boolean isCurrent;
            // The cachedResult check runs while holding the listener's monitor. The relaunch
            // happens after the lock is released, on a freshly fetched listener.
            synchronized (attachListener2) {
               isCurrent = this == attachListener2.cachedResult;
            }
            if (isCurrent) {
               BitmapUtils.getAttachListener((View)this.target).relaunch();
            }
            return;
         }
      }
   }
}
