/*
 * Action that passes either a ready drawable or a failure state from one event to a drawable
 * callback; events of any other type are dropped without a call.
 */
package unnamed;

public final class EventForwarder implements Action {
    public final DrawableCallback sink;
    public final IconProvider event;

    public EventForwarder(DrawableCallback sink, IconProvider event) {
        this.sink = sink;
        this.event = event;
    }

    @Override
    public final void run() {
        var e = event;
        if (e instanceof ReadyPayload) {
            sink.onDrawableReady(((ReadyPayload) e).value);
        } else if (e instanceof StatePayload) {
            var state = ((StatePayload) e).state;
            sink.onDrawableFailed(state);
        }
    }
}
