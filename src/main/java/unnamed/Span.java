/*
 * Keeps the ordered child views of one lane of a StaggeredGridLayoutManager. It lazily caches the
 * lane's start and end edges, measured through the manager's r helper, and uses Integer.MIN_VALUE
 * to mean not yet measured. Visibility and focus searches walk the same list, and the manager's w
 * flag reverses the end they start from.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

/**
 * Tracks view assignments and visible bounds for a single lane.
 */
public final class Span {
    public final int laneIndex;
    /**
     * Index 0 is measured for the start edge and the last element for the end edge.
     */
    public final ArrayList views;
    /**
     * Integer.MIN_VALUE means not cached, and both getters measure again whenever they see it.
     */
    public int cachedStart;
    public int cachedEnd;
    public int deletedSize;
    public final StaggeredGridLayoutManager layoutManager;

    public Span(StaggeredGridLayoutManager layoutManager, int laneIndex) {
        this.layoutManager = layoutManager;
        this.views = new ArrayList();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
        this.laneIndex = laneIndex;
    }

    /**
     * For an empty lane the default is returned without caching, so a call made after views are
     * added still measures.
     */
    public final int getEndLine(int defaultLine) {
        int end = this.cachedEnd;
        if (end != Integer.MIN_VALUE) {
            return end;
        }
        if (this.views.size() == 0) {
            return defaultLine;
        }
        updateCacheEnd();
        return this.cachedEnd;
    }

    /**
     * getEndLine calls this only when views is non-empty; it stores the end edge that r.b measures
     * for the view.
     */
    public final void updateCacheEnd() {
        View view = (View) ListUtils.getFromEnd(1, this.views);
        cjc layoutParams = (cjc) view.getLayoutParams();
        this.cachedEnd = this.layoutManager.r.b(view);
    }

    public final void clear() {
        ArrayList arrayList = this.views;
        arrayList.clear();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
    }

    /**
     * With w false this scans from index 0 upward, and with w set it scans from the last index
     * down. An empty list makes fromIndex equal toIndex, so the result is -1.
     */
    public final int findFirstVisiblePosition() {
        return this.layoutManager.w ? findVisiblePosition(this.views.size() - 1, -1) : findVisiblePosition(0, this.views.size());
    }

    public final int findLastVisiblePosition() {
        return this.layoutManager.w ? findVisiblePosition(0, this.views.size()) : findVisiblePosition(this.views.size() - 1, -1);
    }

    /**
     * Scans children from fromIndex toward toIndex and returns the position of the first one
     * that is only partly inside the visible bounds, or -1.
     */
    public final int findVisiblePosition(int fromIndex, int toIndex) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        int start = staggeredGridLayoutManager.r.j();
        int end = staggeredGridLayoutManager.r.g();
        int step = toIndex > fromIndex ? 1 : -1;
        // toIndex is exclusive, which is why callers pass -1 or size as the bound.
        while (fromIndex != toIndex) {
            View view = (View) this.views.get(fromIndex);
            int childStart = staggeredGridLayoutManager.r.e(view);
            int childEnd = staggeredGridLayoutManager.r.b(view);
            boolean endsAfterStart = false;
            // Example with bounds 0 to 100: a child at 90 to 120 overlaps and crosses the end, so
            // its position is returned. A child at 10 to 50 lies fully inside and one at 110 to
            // 150 misses, so both are skipped.
            boolean startsBeforeEnd = childStart <= end;
            if (childEnd >= start) {
                endsAfterStart = true;
            }
            if (startsBeforeEnd && endsAfterStart) {
                if (childStart < start || childEnd > end) {
                    return androidx.recyclerview.widget.f.M(view);
                }
            }
            fromIndex += step;
        }
        return -1;
    }

    /**
     * Follows the same caching rule as getEndLine, but measures the first view with r.e.
     */
    public final int getStartLine(int defaultLine) {
        int start = this.cachedStart;
        if (start != Integer.MIN_VALUE) {
            return start;
        }
        ArrayList arrayList = this.views;
        if (arrayList.size() == 0) {
            return defaultLine;
        }
        View view = (View) arrayList.get(0);
        cjc layoutParams = (cjc) view.getLayoutParams();
        this.cachedStart = this.layoutManager.r.e(view);
        return this.cachedStart;
    }

    /**
     * Walks from one end, keeping the last candidate that is focusable and lies past position in
     * the chosen order, and stops at the first that fails; it returns null if the first checked
     * fails. Example with w false, direction 1, positions 3, 5, 7, 9, position 5 and all views
     * focusable: 9 and 7 pass, 5 fails, so the view at 7 is returned.
     */
    public final View findOneVisibleChild(int position, int direction) {
        int index;
        ArrayList arrayList = this.views;
        View view = null;
        if (direction != -1) {
            index = arrayList.size() - 1;
            while (index >= 0) {
                View candidate = (View) arrayList.get(index);
                StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
                if ((!staggeredGridLayoutManager.w || androidx.recyclerview.widget.f.M(candidate) < position)
                        && ((staggeredGridLayoutManager.w || androidx.recyclerview.widget.f.M(candidate) > position)
                        && candidate.hasFocusable())) {
                    index--;
                    view = candidate;
                } else {
                    break;
                }
            }
        } else {
            int size = arrayList.size();
            index = 0;
            while (index < size) {
                View candidate = (View) arrayList.get(index);
                StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
                if ((!staggeredGridLayoutManager.w || androidx.recyclerview.widget.f.M(candidate) > position)
                        && ((staggeredGridLayoutManager.w || androidx.recyclerview.widget.f.M(candidate) < position)
                        && candidate.hasFocusable())) {
                    index++;
                    view = candidate;
                } else {
                    break;
                }
            }
        }
        return view;
    }
}
