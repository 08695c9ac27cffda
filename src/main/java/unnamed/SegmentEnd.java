/*
 * Wraps a Segment as a Delta value whose equality depends on that exact segment object.
 */
package unnamed;

public final class SegmentEnd implements Delta {
    public final Segment segment;

    public SegmentEnd(Segment segment) {
        // Calling getClass on a null segment throws at once, so no instance can ever hold a null
        // segment.
        segment.getClass();
        this.segment = segment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentEnd)) {
            return false;
        }
        Segment segment = ((SegmentEnd) obj).segment;
        // Compares by reference, not with Segment.equals, so two distinct but equal segments give
        // unequal SegmentEnd values.
        return this.segment == segment;
    }

    @Override
    public final int hashCode() {
        // Same-reference segments always share a hash, so this stays consistent with the identity
        // test in equals.
        return this.segment.hashCode();
    }

    @Override
    public final String toString() {
        return "SegmentEnd(segment=" + this.segment + ")";
    }
}
