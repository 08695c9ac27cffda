/*
 * View.OnTouchListener whose kind byte decides how target is cast and used. Kind 0 treats target
 * as a popup holder and schedules or cancels its runnable on press and release. Kind 1 tracks
 * pointer ids and the pinch distance on a SubtitleTransformControlView. Any other kind forwards
 * events to a GestureDetector, but only while the view is checked. A target that doesn't match its
 * kind fails with ClassCastException on the first touch.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

import com.rennovel.vlogger.android.view.control.SubtitleTransformControlView;

public final class TouchDispatcher implements View.OnTouchListener {
   public final byte kind;
   public final Object target;

   public TouchDispatcher(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      byte kind = this.kind;
      boolean handled = true;
      boolean notHandled = false;
      Object target = this.target;
      switch (kind) {
         case 0: {
            androidx.appcompat.widget.i popup = (androidx.appcompat.widget.i)target;
            TaggedRunnable resizeRunnable = popup.r;
            Handler handler = popup.v;
            PopupWindow window = popup.z;
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP. The coordinates are local to the view
            // and truncated to int for the bounds test.
            int action = event.getAction();
            int x = (int)event.getX();
            int y = (int)event.getY();
            // Only a press that lands inside the visible popup schedules the runnable.
            if (action == 0 && window != null && window.isShowing() && x >= 0 && x < window.getWidth() && y >= 0
                  && y < window.getHeight()) {
               // The runnable runs 250 ms after the press unless an ACTION_UP removes it first.
               handler.postDelayed(resizeRunnable, 250L);
            } else if (action == 1) {
               handler.removeCallbacks(resizeRunnable);
            }

            // Always false, so the event continues to the view's own handling.
            return false;
         }
         case 1: {
            SubtitleTransformControlView control = (SubtitleTransformControlView)target;
            // Until lastMotionEvent has been set, the listener returns false and changes no
            // pointer state.
            if (control.lastMotionEvent == null) {
               handled = false;
            } else {
               // Masking with 0xff drops the pointer index bits, so multi-touch actions compare as
               // plain codes: 5 is ACTION_POINTER_DOWN, 6 is ACTION_POINTER_UP, 2 is ACTION_MOVE
               // and 3 is ACTION_CANCEL.
               int action = event.getAction() & 0xff;
               if (action == 0) {
                  control.primaryPointerIndex = event.getPointerId(event.getActionIndex());
                  throw null;
               }

               if (action != 1) {
                  if (action != 2) {
                     if (action != 3) {
                        if (action != 5) {
                           if (action == 6) {
                              int initialState = SubtitleTransformControlView.INITIAL_STATE;
                              // A second finger lifting clears only the secondary id, so the
                              // primary finger keeps being tracked.
                              control.secondaryPointerIndex = -1;
                           }
                        } else {
                           // The new finger's id becomes the secondary. The starting pinch
                           // distance is only measured when both ids are set and each is below the
                           // current pointer count.
                           int secondary = control.secondaryPointerIndex = event.getPointerId(event.getActionIndex());
                           int primary = control.primaryPointerIndex;
                           int initialState = SubtitleTransformControlView.INITIAL_STATE;
                           if (primary != -1 && secondary != -1 && primary < event.getPointerCount()
                                 && control.secondaryPointerIndex < event.getPointerCount()) {
                              control.pinchDistance = SubtitleTransformControlView.distanceBetweenPointers(control.primaryPointerIndex, control.secondaryPointerIndex, event);
                           }
                        }
                     } else {
                        int initialState = SubtitleTransformControlView.INITIAL_STATE;
                        // Cancel resets both ids to -1, the not-tracking value tested by the move
                        // and pointer-down branches.
                        control.primaryPointerIndex = -1;
                        control.secondaryPointerIndex = -1;
                     }
                  } else {
                     int primary = control.primaryPointerIndex;
                     int initialState = SubtitleTransformControlView.INITIAL_STATE;
                     if (primary != -1 && control.secondaryPointerIndex != -1 && primary < event.getPointerCount()
                           && control.secondaryPointerIndex < event.getPointerCount()) {
                        MotionEvent lastEvent = control.lastMotionEvent;
                        if (Math.abs(SubtitleTransformControlView.distanceBetweenPointers(control.primaryPointerIndex, control.secondaryPointerIndex, lastEvent) - control.pinchDistance) > 1.0F) {
                           throw null;
                        }
                     }
                  }
               } else {
                  int initialState = SubtitleTransformControlView.INITIAL_STATE;
                  control.primaryPointerIndex = -1;
               }
            }

            return handled;
         }
         default:
            // The view must be Checkable. Events only reach the GestureDetector while it is
            // checked; otherwise the listener returns false.
            return ((Checkable)view).isChecked() ? ((GestureDetector)target).onTouchEvent(event) : notHandled;
      }
   }
}
