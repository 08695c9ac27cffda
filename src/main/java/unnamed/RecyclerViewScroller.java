/*
 * Drives a RecyclerView's smooth scroll frame by frame. smoothScrollBy starts an OverScroller and
 * posts this Runnable on the animation loop. Each run takes the scroller's new position, offers
 * the delta to nested-scroll parents, scrolls by what remains, and passes any leftover on. It then
 * either reposts or ends with edge glows and an idle state. The two flags join repeated
 * scheduling: while run is executing, scheduleAnimation only records a request, and run reposts
 * once at its end.
 */
package unnamed;

import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class RecyclerViewScroller implements Runnable {

    public final RecyclerView recyclerView;
    /**
     * Last absolute scroller position, so each frame scrolls by the difference from it.
     */
    public int lastFlingX;
    public int lastFlingY;
    public Interpolator interpolator;
    public boolean animationRequestSuppressed;
    public boolean rescheduleRequested;
    public OverScroller scroller;

    public RecyclerViewScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        Interpolator interpolator = RecyclerView.sQuinticInterpolator;
        this.interpolator = interpolator;
        this.animationRequestSuppressed = false;
        this.rescheduleRequested = false;
        // The OverScroller is tied to its interpolator and is rebuilt whenever smoothScrollBy
        // changes that interpolator.
        this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
    }

    public final void scheduleAnimation() {
        if (this.animationRequestSuppressed) {
            this.rescheduleRequested = true;
            return;
        }
        // Removing before posting keeps at most one pending callback.
        this.recyclerView.removeCallbacks(this);
        WeakHashMap weakHashMap = ViewCompat2.viewMap;
        this.recyclerView.postOnAnimation(this);
    }

    public final void smoothScrollBy(int dx, int dy, int duration, BaseInterpolator interpolator) {
        Interpolator scrollInterpolator = interpolator;
        // Integer.MIN_VALUE asks for a derived duration: 300 ms plus 300 ms per viewport of
        // distance along the larger axis, capped at 2000. For example, dy = 1000 on a 500 px tall
        // view gives (2 + 1) * 300 = 900 ms, and dy = 5000 gives 3300, capped to 2000.
        if (duration == Integer.MIN_VALUE) {
            int abs = Math.abs(dx);
            int abs2 = Math.abs(dy);
            // A tie between the axes uses the vertical axis and the view height.
            boolean z = abs > abs2;
            float f = z ? abs : abs2;
            RecyclerView recyclerView = this.recyclerView;
            float width = z ? recyclerView.getWidth() : recyclerView.getHeight();
            duration = Math.min((int) ((f / width + 1.0f) * 300.0f), 2000);
        }
        if (interpolator == null) {
            scrollInterpolator = RecyclerView.sQuinticInterpolator;
        }
        if (this.interpolator != scrollInterpolator) {
            this.interpolator = scrollInterpolator;
            this.scroller = new OverScroller(this.recyclerView.getContext(), scrollInterpolator);
        }
        // Reset because the scroll always starts from (0, 0).
        this.lastFlingY = 0;
        this.lastFlingX = 0;
        // State 2 is RecyclerView's settling state; run sets it back to 0 when the scroll ends.
        this.recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        scheduleAnimation();
    }

    @Override
    public final void run() {
        int i;
        int i2;
        int i3;
        int i4;
        RecyclerView recyclerView = this.recyclerView;
        int[] iArr = recyclerView.mReusableIntPair;
        
        // Without a layout manager nothing can scroll, so the callback and the animation are both
        // cancelled.
        if (recyclerView.mLayout == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }

        this.rescheduleRequested = false;
        // From here to the end of run, scheduleAnimation only sets rescheduleRequested.
        this.animationRequestSuppressed = true;
        // Pending adapter updates are applied before scrolling so positions are current.
        recyclerView.consumePendingUpdateOperations();
        OverScroller overScroller = this.scroller;
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            int i5 = currX - this.lastFlingX;
            int i6 = currY - this.lastFlingY;
            this.lastFlingX = currX;
            this.lastFlingY = currY;
            
            iArr[0] = 0;
            iArr[1] = 0;
            // Type 1 is the non-touch nested scroll; whatever the parent consumes is subtracted
            // first.
            if (recyclerView.dispatchNestedPreScroll(i5, i6, 1, iArr, null)) {
                i5 -= iArr[0];
                i6 -= iArr[1];
            }

            // Mode 2 is never-overscroll, so glows are skipped.
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.considerReleasingGlowsOnScroll(i5, i6);
            }
            
            i = i5;
            i2 = i6;
            i3 = 0;
            i4 = 0;

            if (recyclerView.mAdapter != null) {
                iArr[0] = 0;
                iArr[1] = 0;
                // scrollStep writes the consumed amounts into iArr; i and i2 keep the part not
                // consumed.
                recyclerView.scrollStep(i5, i6, iArr);
                i3 = iArr[0];
                i4 = iArr[1];
                i -= i3;
                i2 -= i4;
                SmoothScrollHandler hy7Var = recyclerView.mLayout.mSmoothScroller;
                if (hy7Var != null && !hy7Var.pendingInitialRun && hy7Var.running) {
                    int b = recyclerView.mState.getItemCount();
                    // No items stops the smooth scroller; a target past the end is clamped, so 10
                    // items with target 15 becomes 9.
                    if (b == 0) {
                        hy7Var.stop();
                    } else {
                        int i7 = hy7Var.targetPosition;
                        if (i7 >= b) {
                            hy7Var.targetPosition = b - 1;
                            hy7Var.onAnimation(i3, i4);
                        } else {
                            hy7Var.onAnimation(i3, i4);
                        }
                    }
                }
            }
            
            if (!recyclerView.mItemDecorations.isEmpty()) {
                recyclerView.invalidate();
            }

            iArr[0] = 0;
            iArr[1] = 0;

            // Leftover motion goes to nested parents; what they do not take stays in i8 and i9.
            recyclerView.dispatchNestedScroll(i3, i4, i, i2, null, 1, iArr);
            int i8 = i - iArr[0];
            int i9 = i2 - iArr[1];

            if (i3 != 0 || i4 != 0) {
                recyclerView.dispatchOnScrolled(i3, i4);
            }

            if (!RecyclerView.d(recyclerView)) {
                recyclerView.invalidate();
            }

            final boolean isX = overScroller.getCurrX() == overScroller.getFinalX();
            final boolean isY = overScroller.getCurrY() == overScroller.getFinalY();
            // True once the scroll has finished or cannot move further on either axis.
            boolean z = overScroller.isFinished() || !((!isX && i8 == 0) || (!isY && i9 == 0));
            SmoothScrollHandler hy7Var2 = recyclerView.mLayout.mSmoothScroller;
            // The scroll continues while it is unfinished and some axis is neither at its final
            // position nor blocked. With X at its final position and Y not final but with 5 px
            // left over, z is true and the scroll stops.
            if ((hy7Var2 != null && hy7Var2.pendingInitialRun) || !z) {
                scheduleAnimation();
                androidx.recyclerview.widget.GapWorker aVar = recyclerView.mGapWorker;
                if (aVar != null) {
                    aVar.postFromTraversal(recyclerView, i3, i4);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    // Current speed, signed by each axis's leftover direction; i8 = -3 at speed
                    // 1200 makes the left glow absorb 1200.
                    int i10 = (int) overScroller.getCurrVelocity();
                    int i11 = 0;
                    if (i8 < 0) {
                        i11 = -i10;
                    } else if (i8 > 0) {
                        i11 = i10;
                    }
                    int i12 = 0;
                    if (i9 < 0) {
                        i12 = -i10;
                    } else if (i9 > 0) {
                        i12 = i10;
                    }
                    
                    if (i11 < 0) {
                        recyclerView.ensureLeftGlow();
                        // A glow absorbs velocity only when it is idle.
                        if (recyclerView.mLeftGlow.isFinished()) {
                            recyclerView.mLeftGlow.onAbsorb(-i11);
                        }
                    } else if (i11 > 0) {
                        recyclerView.ensureRightGlow();
                        if (recyclerView.mRightGlow.isFinished()) {
                            recyclerView.mRightGlow.onAbsorb(i11);
                        }
                    }
                    if (i12 < 0) {
                        recyclerView.ensureTopGlow();
                        if (recyclerView.mTopGlow.isFinished()) {
                            recyclerView.mTopGlow.onAbsorb(-i12);
                        }
                    } else if (i12 > 0) {
                        recyclerView.ensureBottomGlow();
                        if (recyclerView.mBottomGlow.isFinished()) {
                            recyclerView.mBottomGlow.onAbsorb(i12);
                        }
                    }
                    // Redraw only when a glow was fed.
                    if (i11 != 0 || i12 != 0) {
                        WeakHashMap weakHashMap = ViewCompat2.viewMap;
                        recyclerView.postInvalidateOnAnimation();
                    }
                }

                // When the scroll ends, the prefetch positions are cleared to -1 and the count to
                // 0.
                Holder2 holder2 = recyclerView.mPrefetchRegistry;
                int[] iArr2 = (int[]) holder2.prefetchArray;
                if (iArr2 != null) {
                    Arrays.fill(iArr2, -1);
                }
                holder2.count = 0;
            }
        }

        SmoothScrollHandler hy7Var3 = recyclerView.mLayout.mSmoothScroller;
        // A smooth scroller waiting for its first run gets a zero step even when the OverScroller
        // did not advance.
        if (hy7Var3 != null && hy7Var3.pendingInitialRun) {
            hy7Var3.onAnimation(0, 0);
        }

        // Lifts the suppression. A request made during this frame reposts once; otherwise the view
        // returns to idle and the non-touch nested scroll stops.
        this.animationRequestSuppressed = false;
        if (this.rescheduleRequested) {
            recyclerView.removeCallbacks(this);
            WeakHashMap weakHashMap2 = ViewCompat2.viewMap;
            recyclerView.postOnAnimation(this);
        } else {
            recyclerView.setScrollState(0);
            recyclerView.stopNestedScroll(1);
        }
    }
}
