/*
 * Draws and drives vertical and horizontal scrollbars over a RecyclerView, acting as both an item
 * decoration and an item touch listener. Touch handling moves a byte state among 0, 1 and 2 (2
 * meaning a thumb drag) through setState, which also schedules the delayed hide runnable and the
 * pressed look of the vertical thumb. onDrawOver paints each visible thumb centred on
 * verticalThumbOffset or horizontalThumbOffset once animationState is non-zero. Drags turn finger
 * movement into scrollBy deltas via computeScrollDelta, measured from the position saved on touch
 * down. The constructor attaches the decoration, touch listener and a scroll listener to the given
 * view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class FastScroller extends ItemDecorationBase implements TouchEventListener {

    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    /**
     * Each thickness is the larger of the constructor's default thickness and the matching
     * drawable's intrinsic width.
     */
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public final int scrollbarMinimumRange;
    public final int margin;
    public RecyclerView recyclerView;
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * onDrawOver draws an axis only while its flag is set.
     */
    public boolean verticalVisible = false;
    public boolean horizontalVisible = false;
    /**
     * Interaction state changed through setState; onTouchEvent ignores every event while it is 0.
     */
    public byte state = 0;
    /**
     * Which thumb a drag holds: 1 horizontal, 2 vertical, 0 none; set on touch down and cleared on
     * release.
     */
    public byte dragState = 0;
    /**
     * Reused [start, end] track bounds, refilled on every move event before computeScrollDelta
     * reads them.
     */
    public final int[] verticalScrollBounds = new int[2];
    public final int[] horizontalScrollBounds = new int[2];
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Runs from 0 to 1; startShowAnimation retargets it from its current value, so a show can
     * resume mid-way.
     */
    public final ValueAnimator hideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    /**
     * While 0 nothing is drawn; startShowAnimation starts only from 0 or 3 and sets it to 1.
     */
    public byte animationState = 0;
    public final TaggedRunnable hideRunnable = new TaggedRunnable((byte)3, this);
    public int thumbHeight;
    /**
     * Centre y of the vertical thumb: drawing and hit tests both place the thumb half a
     * thumbHeight on either side of it.
     */
    public int verticalThumbOffset;
    /**
     * Last y used for a vertical drag; computeScrollDelta measures movement from here, then it
     * moves to the clamped finger position.
     */
    public float dragY;
    public int thumbWidth;
    public int horizontalThumbOffset;
    public float dragX;

    // Converts a thumb drag into a scroll delta; 0 when the result would leave the scrollable range.
    public static int computeScrollDelta(float start, float end, int[] scrollBounds, int scrollRange, int scrollOffset, int viewLength) {
        int scrollableRange = scrollBounds[1] - scrollBounds[0];
        // A zero-length track would divide by zero, so no scroll is produced.
        if (scrollableRange == 0) {
            return 0;
        } else {
            // Example: bounds [16, 984] give 968 px of track; scrollRange 5000 and viewLength 1000
            // give 4000; dragging from 100 to 342 yields 242 / 968 * 4000 = 1000, and from offset
            // 500 the new offset 1500 is in range, so 1000 is returned.
            int totalScrollRange = scrollRange - viewLength;
            int scrollDelta = (int)((end - start) / (float)scrollableRange * (float)totalScrollRange);
            int newScrollOffset = scrollOffset + scrollDelta;
            // From offset 3500 the same drag would reach 4500, at or past 4000, so 0 is returned
            // rather than a shortened delta; landing exactly on totalScrollRange also returns 0.
            return newScrollOffset >= totalScrollRange || newScrollOffset < 0 ? 0 : scrollDelta;
        }
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent ev) {
        // Actions 0, 1 and 2 are the MotionEvent down, up and move codes.
        if (this.state != 0) {
            if (ev.getAction() == 0) {
                boolean isOnVerticalThumb = this.isPointOnVerticalThumb(ev.getX(), ev.getY());
                boolean isOnHorizontalThumb = this.isPointOnHorizontalThumb(ev.getX(), ev.getY());
                // When both thumbs are hit, as in the corner, the horizontal one wins.
                if (isOnVerticalThumb || isOnHorizontalThumb) {
                    if (isOnHorizontalThumb) {
                        this.dragState = 1;
                        // The start point is truncated to whole pixels before being stored.
                        this.dragX = (float)((int)ev.getX());
                    } else if (isOnVerticalThumb) {
                        this.dragState = 2;
                        this.dragY = (float)((int)ev.getY());
                    }

                    this.setState(2);
                }
            } else if (ev.getAction() == 1 && this.state == 2) {
                // Releasing a drag clears the anchors and drops to state 1, which through setState
                // schedules the hide runnable after 1200 ms.
                this.dragY = (float)0;
                this.dragX = (float)0;
                this.setState(1);
                this.dragState = 0;
            } else if (ev.getAction() == 2 && this.state == 2) {
                // Each move re-runs the show animation so the bars stay visible while dragging.
                this.startShowAnimation();
                RecyclerView rv = this.recyclerView;
                if (this.dragState == 1) {
                    float pos = ev.getX();
                    horizontalScrollBounds[0] = margin;
                    horizontalScrollBounds[1] = (this.viewWidth - margin);
                    // The finger is clamped to [margin, viewWidth - margin]; with margin 16 and
                    // width 1000, x = 1100 becomes 984.
                    pos = Math.max(margin, Math.min(horizontalScrollBounds[1], pos));
                    // Moves within 2 px of the thumb centre return early without updating dragX.
                    if (Math.abs(this.horizontalThumbOffset - pos) < (float)2) {
                        return;
                    }

                    int scrollTo = FastScroller.computeScrollDelta(this.dragX, pos, horizontalScrollBounds, rv.computeHorizontalScrollRange(), rv.computeHorizontalScrollOffset(), this.viewWidth);
                    if (scrollTo != 0) {
                        rv.scrollBy(scrollTo, 0);
                    }

                    // dragX advances even when the delta was 0, so movement past the scrollable
                    // end is discarded rather than accumulated.
                    this.dragX = pos;
                }

                // dragState holds one value, so only one of the two blocks runs per event.
                if (this.dragState == 2) {
                    float pos = ev.getY();
                    verticalScrollBounds[0] = margin;
                    verticalScrollBounds[1] = (this.viewHeight - margin);
                    pos = Math.max(margin, Math.min(verticalScrollBounds[1], pos));
                    if (Math.abs(this.verticalThumbOffset - pos) < (float)2) {
                        return;
                    }

                    int scrollTo = FastScroller.computeScrollDelta(this.dragY, pos, verticalScrollBounds, rv.computeVerticalScrollRange(), rv.computeVerticalScrollOffset(), this.viewHeight);
                    if (scrollTo != 0) {
                        rv.scrollBy(0, scrollTo);
                    }

                    this.dragY = pos;
                }
            }

        }
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent ev) {
        // Returning true claims the gesture so later events reach onTouchEvent; in state 2 every
        // event is claimed until release.
        byte currentState = this.state;
        if (currentState == 1) {
            boolean isOnVerticalThumb = this.isPointOnVerticalThumb(ev.getX(), ev.getY());
            boolean isOnHorizontalThumb = this.isPointOnHorizontalThumb(ev.getX(), ev.getY());
            // In state 1 only a down on a thumb starts a drag; other touches are not claimed.
            if (ev.getAction() == 0 && (isOnVerticalThumb || isOnHorizontalThumb)) {
                if (isOnHorizontalThumb) {
                    this.dragState = 1;
                    this.dragX = (float)((int)ev.getX());
                } else if (isOnVerticalThumb) {
                    this.dragState = 2;
                    this.dragY = (float)((int)ev.getY());
                }

                this.setState(2);
                return true;
            }
        } else if (currentState == 2) {
            return true;
        }

        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView rv) {
        // A size change since the last frame records the new size and resets to state 0 instead of
        // drawing, so nothing is painted with stale geometry that frame.
        if (this.viewWidth == this.recyclerView.getWidth() && this.viewHeight == this.recyclerView.getHeight()) {
            if (this.animationState != 0) {
                if (this.verticalVisible) {
                    int scrollOffsetX = this.viewWidth - this.verticalThumbWidth;
                    // Thumb top is the centre offset minus half the thumb height; offset 400 and
                    // height 120 put the top at 340.
                    int scrollOffsetY = this.verticalThumbOffset - this.thumbHeight / 2;
                    this.verticalThumbDrawable.setBounds(0, 0, this.verticalThumbWidth, this.thumbHeight);
                    this.verticalTrackDrawable.setBounds(0, 0, this.verticalTrackWidth, this.viewHeight);
                    RecyclerView attached = this.recyclerView;
                    WeakHashMap viewMap = ViewCompat2.weakViewMap;
                    // Right-to-left layouts draw the vertical scrollbar mirrored on the left edge.
                    if (attached.getLayoutDirection() == 1) {
                        this.verticalTrackDrawable.draw(canvas);
                        // After shifting right by the thumb width, scale(-1, 1) flips the thumb so
                        // it covers [0, verticalThumbWidth]; the second scale and translate
                        // restore the canvas.
                        canvas.translate((float)this.verticalThumbWidth, (float)scrollOffsetY);
                        canvas.scale((float)-1, (float)1);
                        this.verticalThumbDrawable.draw(canvas);
                        canvas.scale((float)-1, (float)1);
                        canvas.translate((float)(-this.verticalThumbWidth), (float)(-scrollOffsetY));
                    } else {
                        canvas.translate((float)scrollOffsetX, (float)0);
                        this.verticalTrackDrawable.draw(canvas);
                        canvas.translate((float)0, (float)scrollOffsetY);
                        this.verticalThumbDrawable.draw(canvas);
                        // Each translate is undone so later decorations see the canvas unchanged.
                        canvas.translate((float)(-scrollOffsetX), (float)(-scrollOffsetY));
                    }
                }

                if (this.horizontalVisible) {
                    // The horizontal bar sits along the bottom edge, its thumb centred on
                    // horizontalThumbOffset like the vertical one.
                    int scrollOffset = this.viewHeight - this.horizontalThumbHeight;
                    int scrollOffsetX = this.horizontalThumbOffset - this.thumbWidth / 2;
                    this.horizontalThumbDrawable.setBounds(0, 0, this.thumbWidth, this.horizontalThumbHeight);
                    this.horizontalTrackDrawable.setBounds(0, 0, this.viewWidth, this.horizontalTrackHeight);
                    canvas.translate((float)0, (float)scrollOffset);
                    this.horizontalTrackDrawable.draw(canvas);
                    canvas.translate((float)scrollOffsetX, (float)0);
                    this.horizontalThumbDrawable.draw(canvas);
                    canvas.translate((float)(-scrollOffsetX), (float)(-scrollOffset));
                }

            }
        } else {
            this.viewWidth = this.recyclerView.getWidth();
            this.viewHeight = this.recyclerView.getHeight();
            this.setState(0);
        }
    }

    public final boolean isPointOnHorizontalThumb(float x, float y) {
        // Hit area is the bottom strip of horizontalThumbHeight with x within thumbWidth / 2 of
        // the centre; centre 500 and width 100 accept x from 450 to 550 inclusive.
        if (y >= (float)(this.viewHeight - this.horizontalThumbHeight)) {
            int horizontalThumbRange = this.horizontalThumbOffset;
            int halfWidth = this.thumbWidth;
            if (x >= (float)(horizontalThumbRange - halfWidth / 2) && x <= (float)(horizontalThumbRange + halfWidth / 2)) {
                return true;
            }
        }

        return false;
    }

    public final boolean isPointOnVerticalThumb(float x, float y) {
        RecyclerView attached = this.recyclerView;
        WeakHashMap viewMap = ViewCompat2.weakViewMap;
        boolean onThumb = false;
        // In right-to-left layout the vertical strip is tested at the left edge, matching where
        // onDrawOver draws it.
        if (attached.getLayoutDirection() == 1 ? x <= (float)this.verticalThumbWidth : x >= (float)(this.viewWidth - this.verticalThumbWidth)) {
            int verticalThumbRange = this.verticalThumbOffset;
            int halfHeight = thumbHeight / 2;
            if (y >= (float)(verticalThumbRange - halfHeight) && y <= (float)(verticalThumbRange + halfHeight)) {
                onThumb = true;
            }
        }

        return onThumb;
    }

    public final void setState(int state) {
        final RecyclerView rv = this.recyclerView;
        final TaggedRunnable hideRunnable = this.hideRunnable;
        StateListDrawable verticalThumbDrawable = this.verticalThumbDrawable;
        // Only the vertical thumb drawable takes the pressed state here; any pending hide is
        // cancelled so the bars stay up during the drag.
        if (state == 2 && this.state != 2) {
            verticalThumbDrawable.setState(PRESSED_STATE_SET);
            rv.removeCallbacks(hideRunnable);
        }

        // State 0 only requests a redraw; every other state restarts the show animation.
        if (state == 0) {
            rv.invalidate();
        } else {
            this.startShowAnimation();
        }

        // Leaving a drag hides after 1200 ms, otherwise entering state 1 hides after 1500 ms;
        // removing first keeps a single hide pending.
        if (this.state == 2 && state != 2) {
            verticalThumbDrawable.setState(EMPTY_STATE_SET);
            rv.removeCallbacks(hideRunnable);
            rv.postDelayed(hideRunnable, 1200L);
        } else if (state == 1) {
            rv.removeCallbacks(hideRunnable);
            rv.postDelayed(hideRunnable, 1500L);
        }

        // Written last because the checks above compare the new value with the previous one.
        this.state = (byte)state;
    }

    public final void startShowAnimation() {
        byte currentAnimationState = this.animationState;
        // States 1 and 2 are left alone, so repeated calls during a drag don't restart the
        // animation; state 3 is cancelled before restarting.
        if (currentAnimationState == 0 || currentAnimationState == 3) {
            if (currentAnimationState == 3) {
                this.hideAnimator.cancel();
            }

            this.animationState = 1;
            ValueAnimator animator = this.hideAnimator;
            // Starting from the current animated value keeps the show continuous when it
            // interrupts a partly finished animation.
            animator.setFloatValues(new float[]{(float)(Float)animator.getAnimatedValue(), (float)1});
            this.hideAnimator.setDuration(500L);
            this.hideAnimator.setStartDelay(0L);
            this.hideAnimator.start();
        }

    }

    public FastScroller(RecyclerView recyclerView, StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable, int defaultThickness, int scrollbarMinimumRange, int margin) {
        // This one listener reference is used both to attach and to remove the scroll listener.
        TaggedScrollListener scrollListener = new TaggedScrollListener((byte)0, this);
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        this.verticalThumbWidth = Math.max(defaultThickness, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultThickness, verticalTrackDrawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(defaultThickness, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(defaultThickness, horizontalTrackDrawable.getIntrinsicWidth());
        this.scrollbarMinimumRange = scrollbarMinimumRange;
        this.margin = margin;
        // Both vertical drawables start fully opaque.
        verticalThumbDrawable.setAlpha(255);
        verticalTrackDrawable.setAlpha(255);
        // Animator end and update events are routed back to this instance through tagged
        // listeners.
        this.hideAnimator.addListener(new TaggedAnimatorListener((byte)0, this));
        this.hideAnimator.addUpdateListener(new AnimationUpdateDispatcher((byte)2, this));
        RecyclerView oldRV = this.recyclerView;
        if (oldRV == recyclerView) {
            return;
        }

        // Detach from the previously attached RecyclerView before attaching to the new one.
        if (oldRV != null) {
            oldRV.removeItemDecoration(this);
            RecyclerView attached = this.recyclerView;
            attached.mOnItemTouchListeners.remove(this);
            if (attached.mInterceptingOnItemTouchListener == this) {
                attached.mInterceptingOnItemTouchListener = null;
            }

            ArrayList scrollListeners = this.recyclerView.mScrollListeners;
            if (scrollListeners != null) {
                scrollListeners.remove(scrollListener);
            }

            this.recyclerView.removeCallbacks(this.hideRunnable);
        }

        // Attaching registers the decoration for onDrawOver, the touch listener for
        // onInterceptTouchEvent and onTouchEvent, and the scroll listener.
        this.recyclerView = recyclerView;
        recyclerView.addItemDecoration(this);
        this.recyclerView.mOnItemTouchListeners.add(this);
        this.recyclerView.addOnScrollListener(scrollListener);
    }
}
