/*
 * Singleton created at class load, plus one shared NoOpContinuationState used as a default.
 */
package unnamed;

public final class DefaultsHolder2 {
    public static final DefaultsHolder2 INSTANCE = new DefaultsHolder2();
    public static final NoOpContinuationState DEFAULT_SPEC = new NoOpContinuationState();
}
