/*
 * LinkedNode that carries a long value alongside the time passed to its base class.
 */
package unnamed;

public final class TimedLongKeyframe extends LinkedNode {

    public long value;

    public TimedLongKeyframe(long timeUs, long j) {
        super(timeUs);
        this.value = j;
    }

    @Override // LinkedNode
    public final void link(LinkedNode node) {
        // Copies only the value, and the argument must be a TimedLongKeyframe or the cast throws.
        this.value = ((TimedLongKeyframe) node).value;
    }

    @Override // LinkedNode
    public final LinkedNode createSibling(long j) {
        return new TimedLongKeyframe(j, this.value);
    }
}
