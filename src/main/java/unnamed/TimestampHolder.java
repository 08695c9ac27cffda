/*
 * Wraps one long timestamp that is set in the constructor and never changes.
 */
package unnamed;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long ts) {
        this.timestamp = ts;
    }
}
