/*
 * Immutable value pairing consumedFreeCount with consumedPoints, with equality, hashing and string
 * form all based on those two counts.
 */
package unnamed;

public final class ConsumeResult {

    public final int consumedFreeCount;
    public final int consumedPoints;

    public ConsumeResult(int consumedFreeCount, int consumedPoints) {
        this.consumedFreeCount = consumedFreeCount;
        this.consumedPoints = consumedPoints;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z;
        // The same reference returns true at once. Otherwise the result is true only for another
        // ConsumeResult with both counts equal, so null or any other type gives false.
        if (this != o) {
            ConsumeResult that = o instanceof ConsumeResult ? (ConsumeResult) o : null;
            if (that == null) {
                z = false;
            } else if (this.consumedFreeCount != that.consumedFreeCount) {
                z = false;
            } else if (this.consumedPoints == that.consumedPoints) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (1, 2) hashes to 31 * 1 + 2 = 33. This
        // uses the same fields as equals.
        return (Integer.hashCode(this.consumedFreeCount) * 31) + Integer.hashCode(this.consumedPoints);
    }

    @Override
    public final String toString() {
        // Builds the text from both counts under the fixed SalesVideoModelConsumeResult label.
        return Strings.concatWithInts(this.consumedFreeCount, this.consumedPoints, "SalesVideoModelConsumeResult(consumedFreeCount=", ", consumedPoints=", ")");
    }
}
