/*
 * Answers the initial and target states by asking the source's current segment on every call, so
 * both follow the source as it advances. It also carries a replaceable config, a size state that
 * starts at zero, and a cache.
 */
package unnamed;

public final class TransitionStateHolder implements MenuTransitionSpec {
    public final ActionDispatcher3 source;
    /**
     * Not final, so it can be replaced after construction.
     */
    public Alignment2 config;
    public final MutableValue valueState;
    public final ScatterCache cache;

    public TransitionStateHolder(ActionDispatcher3 source, Alignment2 config) {
        this.source = source;
        this.config = config;
        this.valueState = androidx.compose.runtime.e.e(new Size4(0L));
        long[] emptyGroup = ItemKeyHolder.emptyGroup;
        this.cache = new ScatterCache();
    }

    @Override
    public final Object getInitialState() {
        return source.getSegment().getInitialState();
    }

    @Override
    public final Object getTargetState() {
        return source.getSegment().getTargetState();
    }
}
