/*
 * Modifier node that holds an interaction source, a bounded flag, a radius and a ColorSpec.
 * Through ComposeViewUtils.observeReads, it runs a StateSyncAction of kind 0 for itself both in
 * onAttach and in onRefreshNeeded, so the work done at attach is repeated on each refresh.
 */
package unnamed;

public final class RefreshableView extends ParentNode implements CompositeMarker, DrawModifier {

    public final EventEmitter eventEmitter;
    public final boolean bounded;
    public final float radius;
    public final ColorSpec colorSpec;
    public FilterNode field$filter;

    public RefreshableView(EventEmitter eventEmitter, boolean bounded, float radius, ColorSpec colorSpec) {
        this.eventEmitter = eventEmitter;
        this.bounded = bounded;
        this.radius = radius;
        this.colorSpec = colorSpec;
    }

    @Override
    public final void onAttach() {
        ComposeViewUtils.observeReads(this, new StateSyncAction(this, (byte) 0));
    }

    @Override
    public final void onRefreshNeeded() {
        ComposeViewUtils.observeReads(this, new StateSyncAction(this, (byte) 0));
    }
}
