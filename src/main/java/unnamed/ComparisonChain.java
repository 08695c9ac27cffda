/*
 * Abstract base of a comparison chain. Each compare method turns the sign of one comparison into a
 * chain through SignComparator.fromSign and ignores any earlier result. At this level getValue
 * reports 0.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final SignComparator EQUAL = new SignComparator();
    public static final ConstantResult LESS = new ConstantResult(-1);
    public static final ConstantResult GREATER = new ConstantResult(1);

    public int getValue() {
        return 0;
    }

    public ComparisonChain compareInt(int i, int i2) {
        return SignComparator.fromSign(i < i2 ? -1 : i > i2 ? 1 : 0);
    }

    public ComparisonChain compareLong(long j, long j2) {
        return SignComparator.fromSign(j < j2 ? -1 : j > j2 ? 1 : 0);
    }

    public ComparisonChain compareWith(Object obj, Object obj2, Comparator comparator) {
        return SignComparator.fromSign(comparator.compare(obj, obj2));
    }

    /**
     * false orders before true, so (false, true) gives -1.
     */
    public ComparisonChain compareBoolean(boolean z, boolean z2) {
        return SignComparator.fromSign(z == z2 ? 0 : z ? 1 : -1);
    }

    /**
     * The arguments swap roles, so compareBooleanReversed(true, false) yields -1 and true orders
     * before false.
     */
    public ComparisonChain compareBooleanReversed(boolean z, boolean z2) {
        return SignComparator.fromSign(z2 == z ? 0 : z2 ? 1 : -1);
    }
}
