package unnamed;

/**
 * Shared instance with no per-instance state.
 */
public final class SingletonProvider implements ListSource {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
}
