/*
 * Immutable StateEvent holding a timestamp and an enabled flag, both fixed at construction.
 */
package unnamed;

public final class TimedFlag extends StateEvent {
    public final long timestamp;
    public final boolean enabled;

    public TimedFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
