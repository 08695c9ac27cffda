/*
 * Holds a single hit count. Equality and hash depend on hitCount alone, and toString places
 * hitCount between the "Risk(hitCount=" prefix and the ")" suffix.
 */
package unnamed;

public final class Risk implements RiskMarker {
    public final int hitCount;

    public Risk(int hitCount) {
        this.hitCount = hitCount;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Risk) && this.hitCount == ((Risk) obj).hitCount);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.hitCount);
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatAround(this.hitCount, "Risk(hitCount=", ")");
    }
}
