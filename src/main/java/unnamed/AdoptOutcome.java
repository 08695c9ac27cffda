/*
 * Immutable value for the result of an adopt action. It holds whether the adoption happened, the
 * adoption count and whether a paywall should be triggered, and it compares and hashes on all
 * three fields.
 */
package unnamed;

public final class AdoptOutcome {
    public final boolean adopted;
    public final int adoptionCount;
    public final boolean triggerPaywall;
    /**
     * The parameter order is count, adopted, paywall, which differs from the field order, so
     * swapping the two booleans at a call site compiles silently.
     */
    public AdoptOutcome(int adoptionCount, boolean adopted, boolean triggerPaywall) {
        this.adopted = adopted;
        this.adoptionCount = adoptionCount;
        this.triggerPaywall = triggerPaywall;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AdoptOutcome)) return false;
        AdoptOutcome other = (AdoptOutcome) obj;
        if (this.adopted != other.adopted) return false;
        if (this.adoptionCount != other.adoptionCount) return false;
        return this.triggerPaywall == other.triggerPaywall;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from adopted, folds in adoptionCount through HashUtils.combine with
        // multiplier 31, then adds the paywall flag's hash.
        int result = Boolean.hashCode(this.adopted) * 31;
        int combined = HashUtils.combine(this.adoptionCount, result, 31);
        return Boolean.hashCode(this.triggerPaywall) + combined;
    }

    @Override
    public final String toString() {
        // The text is labelled V2AdoptOutcome rather than the class name. The builder, the last
        // flag and the closing text go to ExceptionFactory.finishToString.
        return ExceptionFactory.finishToString(new StringBuilder("V2AdoptOutcome(adopted=").append(this.adopted)
                .append(", adoptionCount=").append(this.adoptionCount)
                .append(", triggerPaywall="), this.triggerPaywall, ")");
    }
}
