/*
 * Resolution check result saying the resolution is over the limit, with a flag telling whether
 * that limit is 4K. Two instances with the same flag are equal and hash alike.
 */
package unnamed;

public final class ResolutionTooHighState implements ResolutionCheckResult {
    public final boolean limitIs4K;

    public ResolutionTooHighState(boolean limitIs4K) {
        this.limitIs4K = limitIs4K;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolutionTooHighState)) {
            return false;
        }
        ResolutionTooHighState that = (ResolutionTooHighState) other;
        return this.limitIs4K == that.limitIs4K;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.limitIs4K);
    }

    @Override
    public final String toString() {
        // Prints, for example, ResolutionTooHigh(limitIs4K=true).
        return "ResolutionTooHigh(limitIs4K=" + this.limitIs4K + ")";
    }
}
