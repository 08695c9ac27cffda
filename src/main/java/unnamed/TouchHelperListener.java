/*
 * Feeds RecyclerView touch events into an ItemDragHelper's drag state. onInterceptTouchEvent
 * starts tracking on ACTION_DOWN by recording the pointer id, initial coordinates and a fresh
 * VelocityTracker. If a release animation is running under the finger, it resumes dragging that
 * item, and it claims the gesture whenever an item is selected. onTouchEvent then moves the
 * selected item on ACTION_MOVE, hands tracking to another pointer when the active one lifts, and
 * drops the selection on up or cancel. Every event reaches the helper's GestureDetector first.
 * activePointerId, with -1 meaning none, and selected are shared state on the helper.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class TouchHelperListener implements ItemTouchListener {
    public final ItemDragHelper helper;

    public TouchHelperListener(ItemDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        ItemDragHelper touchHelper = this.helper;
        ((GestureDetector) touchHelper.gestureHolder.detector).onTouchEvent(motionEvent);
        VelocityTracker velocityTracker = touchHelper.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // A value of -1 means no pointer is being tracked, so only the detector and velocity
        // tracker see the event.
        if (touchHelper.activePointerId == -1) {
            return;
        }
        int actionMasked = motionEvent.getActionMasked();
        int findPointerIndex = motionEvent.findPointerIndex(touchHelper.activePointerId);
        // A negative index means the active pointer is absent from this event, so pointer checks
        // are skipped.
        if (findPointerIndex >= 0) {
            touchHelper.checkPointerAction(actionMasked, findPointerIndex, motionEvent);
        }
        androidx.recyclerview.widget.j selected = touchHelper.selected;
        if (selected == null) {
            return;
        }
        // Action 1 (up) falls straight through to the deselect at the end. Action 3 (cancel)
        // clears the velocity tracker and falls through as well. Action 2 (move) drags, and action
        // 6 (pointer up) may reassign the active pointer.
        if (actionMasked != 1) {
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    if (actionMasked == 6) {
                        int actionIndex = motionEvent.getActionIndex();
                        if (motionEvent.getPointerId(actionIndex) == touchHelper.activePointerId) {
                            // When the active pointer lifts, tracking moves to the other of the
                            // first two pointers. Lifting index 0 selects index 1, and lifting any
                            // other index selects index 0.
                            int otherIndex = actionIndex == 0 ? 1 : 0;
                            touchHelper.activePointerId = motionEvent.getPointerId(otherIndex);
                            touchHelper.updateDragOffsets(touchHelper.selectedFlags, actionIndex, motionEvent);
                            return;
                        }
                        return;
                    }
                    return;
                }
                VelocityTracker velocityTracker2 = touchHelper.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.clear();
                }
            } else if (findPointerIndex >= 0) {
                touchHelper.updateDragOffsets(touchHelper.selectedFlags, findPointerIndex, motionEvent);
                // After the offsets update, the helper may move the item. Any posted scroll
                // runnable is removed and run immediately, then the list is invalidated so the
                // drag redraws this frame.
                touchHelper.moveIfNecessary(selected);
                RecyclerView recyclerView2 = touchHelper.recyclerView;
                ActionRunnable actionRunnable = touchHelper.scrollRunnable;
                recyclerView2.removeCallbacks(actionRunnable);
                actionRunnable.run();
                touchHelper.recyclerView.invalidate();
                return;
            } else {
                return;
            }
        }
        // Only up and cancel reach this point. Both end the selection and stop pointer tracking.
        touchHelper.select(null, 0);
        touchHelper.activePointerId = -1;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        ItemDragHelper touchHelper = this.helper;
        ((GestureDetector) touchHelper.gestureHolder.detector).onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            touchHelper.activePointerId = motionEvent.getPointerId(0);
            touchHelper.initialTouchX = motionEvent.getX();
            touchHelper.initialTouchY = motionEvent.getY();
            VelocityTracker velocityTracker = touchHelper.velocityTracker;
            if (velocityTracker != null) {
                // The previous tracker is recycled before a new one is obtained, so each gesture
                // starts with empty velocity history.
                velocityTracker.recycle();
            }
            touchHelper.velocityTracker = VelocityTracker.obtain();
            if (touchHelper.selected == null) {
                ArrayList arrayList = touchHelper.recoverAnimations;
                ReleaseAnimation animation = null;
                if (!arrayList.isEmpty()) {
                    View childView = touchHelper.findChildView(motionEvent);
                    int size = arrayList.size();
                    // The search runs from the newest animation backwards, and the first animation
                    // whose item view is under the touch wins.
                    while (true) {
                        size--;
                        if (size < 0) {
                            break;
                        }
                        ReleaseAnimation candidate = (ReleaseAnimation) arrayList.get(size);
                        if (candidate.viewHolder.itemView == childView) {
                            animation = candidate;
                            break;
                        }
                    }
                }
                if (animation != null) {
                    androidx.recyclerview.widget.j viewHolder = animation.viewHolder;
                    // The touch origin is shifted back by the animation's current offset. A finger
                    // that has not moved then yields the offset the item is already drawn at, so
                    // the drag resumes from there.
                    touchHelper.initialTouchX -= animation.offsetX;
                    touchHelper.initialTouchY -= animation.offsetY;
                    touchHelper.endRecoverAnimation(viewHolder, true);
                    // clearView is called only if the view was still listed as pending.
                    if (touchHelper.pendingViews.remove(viewHolder.itemView)) {
                        touchHelper.callback.clearView(viewHolder);
                    }
                    touchHelper.select(viewHolder, animation.actionState);
                    touchHelper.updateDragOffsets(touchHelper.selectedFlags, 0, motionEvent);
                }
            }
        } else if (actionMasked != 3 && actionMasked != 1) {
            int pointerId = touchHelper.activePointerId;
            if (pointerId != -1) {
                int findPointerIndex = motionEvent.findPointerIndex(pointerId);
                if (findPointerIndex >= 0) {
                    touchHelper.checkPointerAction(actionMasked, findPointerIndex, motionEvent);
                }
            }
        } else {
            // Up or cancel during interception resets tracking and releases the selected item.
            touchHelper.activePointerId = -1;
            touchHelper.select(null, 0);
        }
        VelocityTracker velocityTracker2 = touchHelper.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(motionEvent);
        }
        // Returning true when an item is selected makes the RecyclerView send the following events
        // to onTouchEvent.
        if (touchHelper.selected == null) {
            return false;
        }
        return true;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // When a child asks the parent not to intercept, any current drag selection is dropped.
        if (!disallowIntercept) {
            return;
        }
        this.helper.select(null, 0);
    }
}
