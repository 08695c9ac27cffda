/*
 * cancel only sets a volatile flag, which other threads can poll.
 */
package unnamed;

public final class CancellableFlag implements Cancellable {
    public volatile boolean cancelled;
    public long timestamp;

    @Override
    public final void cancel() {
        this.cancelled = true;
    }
}
