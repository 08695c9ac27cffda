package unnamed;

/**
 * Holds no state of its own. INSTANCE is a shared instance.
 */
public final class DefaultPolicy extends SerialKind {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
