/*
 * Coalesces settle requests for a bottom or side sheet: scheduleSettle stores the requested state
 * in pendingState and posts the helper's runnable on the sheet view's next animation frame, with
 * isPosted limiting it to one post while the flag stays set. The third constructor instead holds a
 * GestureDetector whose listener receives this helper, keeping the callback as postedRunnable.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetBehaviorHelper {
   public final Object postedRunnable;
   public final byte variant;
   public final Object behavior;
   public boolean isPosted;
   public int pendingState;

   public SheetBehaviorHelper(BottomSheetBehavior behavior) {
      this.variant = 0;
      this.behavior = behavior;
      this.postedRunnable = new TaskRunnable((byte)4, this);
   }

   public SheetBehaviorHelper(SideSheetBehavior behavior) {
      this.variant = 2;
      this.behavior = behavior;
      this.postedRunnable = new DispatchRunnable3((byte)20, this);
   }

   public SheetBehaviorHelper(Context context, ComposeViewCallbackLambda callback) {
      this.variant = 1;
      this.postedRunnable = callback;
      this.pendingState = 0;
      this.behavior = new GestureDetector(context, new GestureListener(this));
   }

   public void scheduleSettle(int state) {
      byte variant = this.variant;
      Object runnable = this.postedRunnable;
      Object target = this.behavior;
      switch(variant) {
      case 0: {
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)target;
         // With no view behind the behavior's Reference field U, the request is dropped and
         // pendingState keeps its old value.
         Reference reference = bottomSheet.U;
         if (reference != null && reference.get() != null) {
            this.pendingState = state;
            // While isPosted is true, calls only overwrite pendingState: scheduleSettle(3) then
            // scheduleSettle(4) gives one post with pendingState 4.
            if (!this.isPosted) {
               View view = (View)bottomSheet.U.get();
               TaskRunnable task = (TaskRunnable)runnable;
               WeakHashMap views = ViewRegistry.VIEWS;
               view.postOnAnimation(task);
               this.isPosted = true;
            }
         }
         return;
      }
      default: {
         SideSheetBehavior sideSheet = (SideSheetBehavior)target;
         // The side-sheet branch does the same with the Reference in p and the DispatchRunnable3
         // task.
         Reference reference = sideSheet.p;
         if (reference != null && reference.get() != null) {
            this.pendingState = state;
            if (!this.isPosted) {
               View view = (View)sideSheet.p.get();
               DispatchRunnable3 task = (DispatchRunnable3)runnable;
               WeakHashMap views = ViewRegistry.VIEWS;
               view.postOnAnimation(task);
               this.isPosted = true;
            }
         }
         return;
      }
      }
   }
}
