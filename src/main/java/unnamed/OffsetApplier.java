/*
 * Routes several unrelated interfaces through one mutable delegate whose type depends on how the
 * instance was set up: a View for insets, a MutableListEditor for index-shifted list edits, a j89
 * for checked offset mapping, an AccessibilityPagerHelper for value and velocity queries, and a
 * SparseIntArray for sample statistics. Each method casts delegate to the type it needs, so
 * calling a method that does not match that setup throws ClassCastException. The meaning of offset
 * and depth changes with the role.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements WindowInsetsListener, MutableListEditor, j89, ElapsedDurationProvider {
    public Object delegate;
    public int depth;
    public int offset;

    public OffsetApplier(j89 offsetMapping, int n, int n2) {
        this.delegate = offsetMapping;
        this.offset = n;
        this.depth = n2;
    }

    public OffsetApplier(int n, int n2, Function0 function0) {
        this.offset = n;
        this.depth = n2;
        this.delegate = function0;
    }

    public OffsetApplier(int n, int n2, FrameFilterStrength.Builder builder) {
        this.offset = n;
        this.depth = n2;
        this.delegate = new AccessibilityPagerHelper(new fy5(n, n2, builder));
    }

    public OffsetApplier(byte by) {
        // A byte of 1 prepares an empty 256-slot OffsetApplier array with zeroed counters; any
        // other value prepares an empty SparseIntArray for computeStatistics.
        switch (by) {
            default: {
                this.delegate = new SparseIntArray();
                return;
            }
            case 1: {
                this.delegate = new OffsetApplier[256];
                this.offset = 0;
                this.depth = 0;
                return;
            }
        }
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insetsSnapshot) {
        View view2 = (View)this.delegate;
        int n = insetsSnapshot.impl.getInsets(519).top;
        int n2 = this.offset;
        // A negative offset leaves the view's height unchanged; otherwise height becomes offset
        // plus the top inset, so offset 56 with inset 24 gives 80, and top padding is always depth
        // plus the inset.
        if (n2 >= 0) {
            view2.getLayoutParams().height = n2 + n;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        view2.setPadding(view2.getPaddingLeft(), this.depth + n, view2.getPaddingRight(), view2.getPaddingBottom());
        return insetsSnapshot;
    }

    @Override
    public void onRangeMoved(int n, int n2, int n3) {
        // Indices are shifted by offset only while depth is 0, and addItem raises depth until a
        // matching finish lowers it again. With offset 3 and depth 0, a move from 1 to 4 reaches
        // the delegate as 4 to 7, with the count unchanged; removals shift only their start index.
        int n4 = this.depth != 0 ? 0 : this.offset;
        MutableListEditor mutableListEditor = (MutableListEditor)this.delegate;
        mutableListEditor.onRangeMoved(n4 + n, n4 + n2, n3);
    }

    @Override
    public void onRangeRemoved(int n, int n2) {
        int n3 = this.depth != 0 ? 0 : this.offset;
        ((MutableListEditor)this.delegate).onRangeRemoved(n3 + n, n2);
    }

    @Override
    public void invokeWithItem(Object object, Function2 function2) {
        ((MutableListEditor)this.delegate).invokeWithItem(object, function2);
    }

    @Override
    public void updateAt(int n, Object object) {
        int n2 = this.depth == 0 ? this.offset : 0;
        ((MutableListEditor)this.delegate).updateAt(n + n2, object);
    }

    @Override
    public Object currentItem() {
        return ((MutableListEditor)this.delegate).currentItem();
    }

    @Override
    public void insertAt(int n, Object object) {
        int n2 = this.depth == 0 ? this.offset : 0;
        ((MutableListEditor)this.delegate).insertAt(n + n2, object);
    }

    @Override
    public int getBaseSeconds() {
        return this.depth;
    }

    @Override
    public void addItem(Object object) {
        ++this.depth;
        MutableListEditor mutableListEditor = (MutableListEditor)this.delegate;
        mutableListEditor.addItem(object);
    }

    @Override
    public int getExtraSeconds() {
        return this.offset;
    }

    @Override
    public void clear() {
        ((MutableListEditor)this.delegate).clear();
    }

    @Override
    public int o(int n) {
        // The delegate maps first, and the result is checked against offset only for inputs within
        // 0..depth; r mirrors this, checking inputs within 0..offset against depth.
        int n2 = ((j89)this.delegate).o(n);
        if (n >= 0 && n <= this.depth) {
            OffsetChecks.checkOriginalToTransformed(n2, this.offset, n);
        }
        return n2;
    }

    @Override
    public jd1 valueAt(long l, jd1 vector, jd1 vector2, jd1 vector3) {
        return ((AccessibilityPagerHelper)this.delegate).valueAt(l, vector, vector2, vector3);
    }

    @Override
    public void finish() {
        // An unmatched finish, called when depth is already 0, is reported through raiseError
        // before the decrement.
        if (this.depth <= 0) {
            KeyConstants.raiseError("OffsetApplier up called with no corresponding down");
        }
        --this.depth;
        MutableListEditor mutableListEditor = (MutableListEditor)this.delegate;
        mutableListEditor.finish();
    }

    @Override
    public int r(int n) {
        int n2 = ((j89)this.delegate).r(n);
        if (n >= 0 && n <= this.offset) {
            OffsetChecks.checkTransformedToOriginal(n2, this.depth, n);
        }
        return n2;
    }

    /* Statistics over a histogram whose keys are sample values and whose values are their counts. */
    public SampleStats computeStatistics() {
        SampleStats sampleStats = new SampleStats();
        Object object = this.delegate;
        // An empty histogram returns a new, untouched SampleStats; otherwise min and max are the
        // first and last keys, because SparseIntArray keeps its keys in ascending order.
        if (((SparseIntArray)object).size() == 0) {
            return sampleStats;
        }
        sampleStats.min = ((SparseIntArray)object).keyAt(0);
        sampleStats.max = ((SparseIntArray)object).keyAt(((SparseIntArray)object).size() - 1);
        // For the median, n starts at half of depth and drops by each bucket's count; any bucket
        // that brings n to 0 or below sets the median, and buckets are skipped once n is negative.
        // With depth 5 and buckets {2:1, 4:3, 9:1}, n goes 2, 1, -2, so the median is 4.
        int n = this.depth;
        n /= 2;
        int n2 = ((SparseIntArray)object).size();
        for (int i = 0; i < n2; ++i) {
            int n3 = ((SparseIntArray)object).valueAt(i);
            long l = ((SparseIntArray)object).keyAt(i);
            // sumOfSquaredDiffs collects value times count, which is the sum of all samples, using
            // a long product; variance first collects value squared times count, computed in
            // double.
            sampleStats.sumOfSquaredDiffs += (double)((long)n3 * l);
            sampleStats.variance = (double)l * (double)l * (double)n3 + sampleStats.variance;
            if (n < 0 || (n -= n3) > 0) continue;
            sampleStats.median = l;
        }
        // count is copied from offset while depth is the divisor, so the mean holds only when
        // depth equals the total of all counts. With the buckets above, mean = 23 / 5 = 4.6,
        // stored as 4, and variance = 133 / 5 - 4.6² = 5.44.
        sampleStats.count = this.offset;
        double d = sampleStats.sumOfSquaredDiffs / (double)this.depth;
        sampleStats.mean = (long)d;
        sampleStats.variance = sampleStats.variance / (double)this.depth - d * d;
        return sampleStats;
    }

    @Override
    public jd1 velocityAt(long l, jd1 vector, jd1 vector2, jd1 vector3) {
        return ((AccessibilityPagerHelper)this.delegate).velocityAt(l, vector, vector2, vector3);
    }

    public OffsetApplier() {}
}
