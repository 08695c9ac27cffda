/*
 * SortOrder that inverts a wrapped SortOrder by calling its compare with the arguments swapped.
 * reverse returns the wrapped order rather than wrapping again. equals, hashCode and toString are
 * all derived from the wrapped order.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends SortOrder implements Serializable {

    public final SortOrder comparator;

    public ReverseComparator(SortOrder comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final SortOrder reverse() {
        // Reversing twice yields the original order object, not a new wrapper.
        return this.comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        return this.comparator.compare(right, left);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return equal;
        } else if (other instanceof ReverseComparator) {
            if (this.comparator.equals(((ReverseComparator) other).comparator)) {
            } else {
                equal = false;
            }
            return equal;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is negated, so a wrapped order hashing to 17 gives -17 here, while 0 stays 0.
        return -this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        String forward = String.valueOf(this.comparator);
        StringBuilder stringBuilder = new StringBuilder(forward.length() + 10);
        return stringBuilder.append(forward).append(".reverse()").toString();
    }
}
