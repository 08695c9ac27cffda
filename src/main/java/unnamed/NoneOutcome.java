/*
 * Outcome that treats every instance of its type as equal, whatever its source, index or value.
 */
package unnamed;

public final class NoneOutcome extends OutcomeBase {
    public NoneOutcome(OutcomeSource outcomeSource, int index, Integer value) {
        super(outcomeSource, index, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NoneOutcome) {
            OutcomeKind kind = OutcomeKind.NONE;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike.
        return OutcomeKind.ZERO.hashCode();
    }
}
