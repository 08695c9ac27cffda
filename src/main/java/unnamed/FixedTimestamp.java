/*
 * A time source whose currentTime() returns the timestamp given at construction on every call,
 * never advancing.
 */
package unnamed;

public final class FixedTimestamp implements TimeSource2 {

    public final long timestamp;

    public FixedTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final long currentTime() {
        return this.timestamp;
    }
}
