/*
 * Snaps a RecyclerView so that the child whose measured point lies nearest the container's centre
 * point is moved onto it. attachToRecyclerView unhooks any earlier view, registers the
 * ScrollStopNotifier and this helper as fling listener, creates a decelerating Scroller, and snaps
 * at once. snapToTargetExistingView chains findSnapView and calculateDistanceToFinalSnap, then
 * hands the offset to the RecyclerView's e0. OrientationHelperAdapter instances are cached per
 * layout manager and shared by the plain and ForFling getters. The orientation byte only chooses
 * which getter and finder a method calls; both choices compute the same values.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f;

import java.util.ArrayList;

public class CenterSnapHelper extends FlingListener
{
    /**
     * Built around this helper, then added to and removed from the RecyclerView's listener list in
     * attachToRecyclerView.
     */
    public final ScrollStopNotifier scrollListener = new ScrollStopNotifier(this);
    public final byte orientation;
    /**
     * Cached helpers that are rebuilt whenever a getter receives a different layout manager
     * (compared by identity), so a helper never outlives its layout manager.
     */
    public OrientationHelperAdapter verticalHelper;
    public OrientationHelperAdapter horizontalHelper;
    public RecyclerView recyclerView;
    /**
     * Created only on a successful attach, so estimateNextPositionDiffForFling must not run before
     * attachToRecyclerView has set it.
     */
    public Scroller scroller;
    
    public CenterSnapHelper(final byte orientation) {
        super();
        this.orientation = orientation;
    }
    
    /**
     * Point of the view (getDecoratedStartInOther + getDecoratedStart / 2) minus the container's
     * point (getEndPadding + getTotalSpaceMinusPadding / 2), with integer division truncating.
     * Example: 100, 80, 20 and 300 give 140 - 170 = -30.
     */
    public static int distanceToCenter(final View view, final OrientationHelperAdapter orientationHelperAdapter) {
        return orientationHelperAdapter.getDecoratedStartInOther(view) + orientationHelperAdapter.getDecoratedStart(view) / 2 - (orientationHelperAdapter.getEndPadding() + orientationHelperAdapter.getTotalSpaceMinusPadding() / 2);
    }
    
    /**
     * Returns the child with the smallest absolute gap between its point and the container's
     * point, or null when w() is 0. With strict <, ties keep the earlier index: gaps 15, 15, 40
     * pick index 0.
     */
    public static View findCenterViewVertical(final f layoutManager, final OrientationHelperAdapter orientationHelperAdapter) {
        final int w = layoutManager.w();
        View v = null;
        if (w != 0) {
            v = null;
            final int n = orientationHelperAdapter.getEndPadding() + orientationHelperAdapter.getTotalSpaceMinusPadding() / 2;
            int n2 = Integer.MAX_VALUE;
            for (int i = 0; i < w; ++i) {
                final View v2 = layoutManager.v(i);
                final int n3 = orientationHelperAdapter.getDecoratedStartInOther(v2) + orientationHelperAdapter.getDecoratedStart(v2) / 2;
                final int abs = Math.abs(n3 - n);
                if (abs < n2) {
                    v = v2;
                    n2 = abs;
                }
            }
        }
        return v;
    }
    
    /**
     * Computes the same result as findCenterViewVertical; callers pass either the vertical or the
     * horizontal helper to it.
     */
    public static View findCenterViewHorizontal(final f layoutManager, final OrientationHelperAdapter orientationHelperAdapter) {
        final int w = layoutManager.w();
        View v = null;
        if (w != 0) {
            v = null;
            final int n = orientationHelperAdapter.getEndPadding() + orientationHelperAdapter.getTotalSpaceMinusPadding() / 2;
            int n2 = Integer.MAX_VALUE;
            for (int i = 0; i < w; ++i) {
                final View v2 = layoutManager.v(i);
                final int n3 = orientationHelperAdapter.getDecoratedStartInOther(v2) + orientationHelperAdapter.getDecoratedStart(v2) / 2;
                final int abs = Math.abs(n3 - n);
                if (abs < n2) {
                    v = v2;
                    n2 = abs;
                }
            }
        }
        return v;
    }
    
    public final void attachToRecyclerView(final RecyclerView recyclerView) {
        final RecyclerView recyclerView2 = this.recyclerView;
        // Attaching the same RecyclerView again does nothing, so repeated calls are cheap and
        // register no duplicate listener.
        if (recyclerView2 != recyclerView) {
            final ScrollStopNotifier scrollListener = this.scrollListener;
            if (recyclerView2 != null) {
                final ArrayList v1 = recyclerView2.v1;
                if (v1 != null) {
                    v1.remove(scrollListener);
                }
                // this.recyclerView still refers to the old view here, because the field is only
                // reassigned on the next statement.
                this.recyclerView.setOnFlingListener(null);
            }
            // The field is assigned before the fling-listener check. When another OnFlingListener
            // is present, the method returns with the field set but adds no scroll listener,
            // creates no scroller and does not snap.
            if ((this.recyclerView = recyclerView) != null) {
                if (recyclerView.getOnFlingListener() != null) {
                    Logger3.error("An instance of OnFlingListener already set.");
                    return;
                }
                this.recyclerView.h(scrollListener);
                this.recyclerView.setOnFlingListener(this);
                this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                // Snapping right after attaching aligns the current layout without waiting for a
                // scroll or fling.
                this.snapToTargetExistingView();
            }
        }
    }
    
    /**
     * Returns {dx, dy}. Each component stays 0 unless e() (x, horizontal helper) or f() (y,
     * vertical helper) is true, and both switch branches use the same formula as distanceToCenter.
     */
    public final int[] calculateDistanceToFinalSnap(final f layoutManager, final View view) {
        switch (this.orientation) {
            case 0: {
                final int[] array = { 0, 0 };
                if (layoutManager.e()) {
                    final OrientationHelperAdapter horizontalHelper = this.getHorizontalHelper(layoutManager);
                    array[0] = horizontalHelper.getDecoratedStartInOther(view) + horizontalHelper.getDecoratedStart(view) / 2 - (horizontalHelper.getEndPadding() + horizontalHelper.getTotalSpaceMinusPadding() / 2);
                }
                if (layoutManager.f()) {
                    final OrientationHelperAdapter verticalHelper = this.getVerticalHelper(layoutManager);
                    array[1] = verticalHelper.getDecoratedStartInOther(view) + verticalHelper.getDecoratedStart(view) / 2 - (verticalHelper.getEndPadding() + verticalHelper.getTotalSpaceMinusPadding() / 2);
                }
                return array;
            }
            default: {
                final int[] array = { 0, 0 };
                if (layoutManager.e()) {
                    array[0] = distanceToCenter(view, this.getHorizontalHelperForFling(layoutManager));
                }
                if (layoutManager.f()) {
                    array[1] = distanceToCenter(view, this.getVerticalHelperForFling(layoutManager));
                }
                return array;
            }
        }
    }
    
    /**
     * Flings the scroller from the origin with velocities n and n2 and no bounds. It reads the
     * final X and Y, and divides the larger of the two by the average pixel extent per adapter
     * position among the children. The result is rounded.
     */
    public int estimateNextPositionDiffForFling(final f layoutManager, final OrientationHelperAdapter orientationHelperAdapter, final int n, final int n2) {
        this.scroller.fling(0, 0, n, n2, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        final int[] array = { this.scroller.getFinalX(), this.scroller.getFinalY() };
        final int w = layoutManager.w();
        float n3 = 1.0f;
        if (w != 0) {
            View child2 = null;
            int max = Integer.MIN_VALUE;
            int min = Integer.MAX_VALUE;
            View child = null;
            for (int i = 0; i < w; ++i) {
                final View v = layoutManager.v(i);
                final int position = f.M(v);
                // Children reporting position -1 are ignored, so they widen neither the position
                // range nor the pixel span.
                if (position != -1) {
                    if (position < min) {
                        child2 = v;
                        min = position;
                    }
                    if (position > max) {
                        child = v;
                        max = position;
                    }
                }
            }
            if (child2 != null && child != null) {
                final int min2 = Math.min(orientationHelperAdapter.getDecoratedStartInOther(child2), orientationHelperAdapter.getDecoratedStartInOther(child));
                final int n6 = Math.max(orientationHelperAdapter.getDecoratedEnd(child2), orientationHelperAdapter.getDecoratedEnd(child)) - min2;
                if (n6 != 0) {
                    // Example: the lowest and highest positions are 3 and 5, and their children
                    // span 0 to 600 pixels, so 600 / 3 = 200 per item. A final X of 900 then gives
                    // Math.round(4.5f) = 5.
                    n3 = n6 * 1.0f / (max - min + 1);
                }
            }
        }
        // n3 stays 1.0 when there are no usable children or the span is 0, so the raw fling
        // distance is returned. A negative span returns 0.
        if (n3 <= 0.0f) {
            return 0;
        }
        int n7;
        // Equal magnitudes fall to the Y distance.
        if (Math.abs(array[0]) > Math.abs(array[1])) {
            n7 = array[0];
        }
        else {
            n7 = array[1];
        }
        return Math.round(n7 / n3);
    }
    
    /**
     * f() is checked before e(), so when both are true the vertical helper is used. The result is
     * null when neither is true or there are no children.
     */
    public View findSnapView(final f layoutManager) {
        switch (this.orientation) {
            case 0: {
                View view = null;
                if (layoutManager.f()) {
                    view = findCenterViewVertical(layoutManager, this.getVerticalHelper(layoutManager));
                }
                else if (layoutManager.e()) {
                    view = findCenterViewVertical(layoutManager, this.getHorizontalHelper(layoutManager));
                }
                return view;
            }
            default: {
                View view2 = null;
                if (layoutManager.f()) {
                    view2 = findCenterViewHorizontal(layoutManager, this.getVerticalHelperForFling(layoutManager));
                }
                else if (layoutManager.e()) {
                    view2 = findCenterViewHorizontal(layoutManager, this.getHorizontalHelperForFling(layoutManager));
                }
                return view2;
            }
        }
    }
    
    public OrientationHelperAdapter getHorizontalHelper(final f layoutManager) {
        final OrientationHelperAdapter horizontalHelper = this.horizontalHelper;
        // Reused only when it was built for this exact layout manager instance; otherwise a new
        // adapter with byte 0 replaces the cache.
        if (horizontalHelper != null && horizontalHelper.layoutManager == layoutManager) {
            return horizontalHelper;
        }
        return this.horizontalHelper = new OrientationHelperAdapter(layoutManager, (byte) 0);
    }
    
    public OrientationHelperAdapter getHorizontalHelperForFling(final f layoutManager) {
        final OrientationHelperAdapter horizontalHelper = this.horizontalHelper;
        if (horizontalHelper != null && horizontalHelper.layoutManager == layoutManager) {
            return horizontalHelper;
        }
        return this.horizontalHelper = new OrientationHelperAdapter(layoutManager, (byte) 0);
    }
    
    public OrientationHelperAdapter getVerticalHelper(final f layoutManager) {
        final OrientationHelperAdapter verticalHelper = this.verticalHelper;
        if (verticalHelper != null && verticalHelper.layoutManager == layoutManager) {
            return verticalHelper;
        }
        // The vertical cache uses byte 1; the ForFling getter below writes the same field, so the
        // two getters share one helper.
        return this.verticalHelper = new OrientationHelperAdapter(layoutManager, (byte) 1);
    }
    
    public OrientationHelperAdapter getVerticalHelperForFling(final f layoutManager) {
        final OrientationHelperAdapter verticalHelper = this.verticalHelper;
        if (verticalHelper != null && verticalHelper.layoutManager == layoutManager) {
            return verticalHelper;
        }
        return this.verticalHelper = new OrientationHelperAdapter(layoutManager, (byte) 1);
    }
    
    public final void snapToTargetExistingView() {
        final RecyclerView recyclerView = this.recyclerView;
        // Any missing piece (view, layout manager or snap view) ends the method quietly.
        if (recyclerView == null) {
            return;
        }
        final f layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        final View snapView = this.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        final int[] calculateDistanceToFinalSnap = this.calculateDistanceToFinalSnap(layoutManager, snapView);
        // When both offsets are 0 the view is already aligned, and e0 is not called.
        if (calculateDistanceToFinalSnap[0] != 0 || calculateDistanceToFinalSnap[1] != 0) {
            this.recyclerView.e0(calculateDistanceToFinalSnap[0], calculateDistanceToFinalSnap[1], false);
        }
    }
}
