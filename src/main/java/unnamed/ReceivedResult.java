/*
 * Pairs an aligner language with a wasMissing flag as a value object.
 */
package unnamed;

public final class ReceivedResult {
    public final AlignerLanguage alignerLanguage;
    public final boolean wasMissing;

    public ReceivedResult(AlignerLanguage aligner, boolean z) {
        this.alignerLanguage = aligner;
        this.wasMissing = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // alignerLanguage is compared by identity, not by equals().
        return (other instanceof ReceivedResult) && this.alignerLanguage == ((ReceivedResult) other).alignerLanguage && this.wasMissing == ((ReceivedResult) other).wasMissing;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the language hash, plus 1231 for true or 1237 for false;
        // alignerLanguage must be non-null here.
        return Boolean.hashCode(this.wasMissing) + (this.alignerLanguage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Received(alignerLanguage=" + this.alignerLanguage + ", wasMissing=" + this.wasMissing + ")";
    }
}
