/*
 * Pairs a mutable score with a candidate and orders instances by that score.
 */
package unnamed;

public final class ReverseComparableValue implements Comparable {
    public double value;
    public final Candidate owner;

    public ReverseComparableValue(Candidate owner) {
        this.owner = owner;
    }

    // Higher values sort first
    @Override
    public final int compareTo(Object other) {
        // Double.compare ranks NaN highest, so a NaN value sorts first. Changing value while the
        // object is in a sorted structure leaves that structure out of order.
        return Double.compare(((ReverseComparableValue) other).value, this.value);
    }
}
