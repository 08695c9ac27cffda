package unnamed;

/**
 * Holds one DeferredLauncherCallback, set once; null is not rejected.
 */
public final class WrappedValue {
    public final DeferredLauncherCallback value;

    public WrappedValue(DeferredLauncherCallback value) {
        this.value = value;
    }
}
