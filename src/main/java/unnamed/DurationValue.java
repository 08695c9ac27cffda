/*
 * Immutable EventListener2 that holds one long, stored in millis.
 */
package unnamed;

public final class DurationValue implements EventListener2 {
    public final long millis;

    public DurationValue(long j) {
        this.millis = j;
    }
}
