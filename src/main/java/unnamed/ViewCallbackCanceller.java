/*
 * Ties a Runnable to a host so that dispose removes that exact Runnable instance's callbacks from
 * the host's handler.
 */
package unnamed;

public final class ViewCallbackCanceller implements CancellableJob {
    public final Runnable action;
    public final AppDispatcherHolder host;

    public ViewCallbackCanceller(AppDispatcherHolder host, Runnable action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.action);
    }
}
