/*
 * Value wrapper around one long. Equality, hash and the "GridItemSpan(packedValue=...)" text
 * depend only on that long, so spans holding the same long are interchangeable as keys.
 */
package unnamed;

public final class GridSpan {
    public final long packedValue;

    public GridSpan(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof GridSpan && this.packedValue == ((GridSpan) o).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "GridItemSpan(packedValue=" + this.packedValue + ")";
    }
}
