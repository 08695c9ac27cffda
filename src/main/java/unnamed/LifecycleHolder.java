package unnamed;

/**
 * Lifecycle owner that always returns the host it was built with.
 */
public final class LifecycleHolder implements LifecycleOwner {
    public final LifecycleHost lifecycle;

    public LifecycleHolder(LifecycleHost lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final LifecycleHost getLifecycle() {
        return this.lifecycle;
    }
}
