/*
 * Event carrying the chosen CoverRatio; two events are equal only when they hold the same ratio
 * instance, and the hash is the ratio's own.
 */
package unnamed;

public final class RatioSelected implements StateEvent {
    public final CoverRatio ratio;

    public RatioSelected(CoverRatio coverRatio) {
        this.ratio = coverRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RatioSelected && this.ratio == ((RatioSelected) obj).ratio) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null ratio, even though equals accepts one.
        return this.ratio.hashCode();
    }

    @Override
    public final String toString() {
        return "RatioSelected(ratio=" + this.ratio + ")";
    }
}
