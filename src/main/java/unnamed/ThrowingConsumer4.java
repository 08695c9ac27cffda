/*
 * Shared, stateless two-argument consumer whose accept always throws the exception that
 * ExceptionFactory builds from the first argument. Loading the class also runs a one-time
 * registration of RegisteredModel with Registry.
 */
package unnamed;

public final class ThrowingConsumer4 implements PairConsumer {
    /**
     * Static initialisers run in textual order, so INSTANCE already exists when the registration
     * below runs.
     */
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        Class<RegisteredModel> cls = RegisteredModel.class;
        // Runs once, on class load. It binds RegisteredModel in nested steps with snapshot
        // arguments 2 to 5, then seals the registry.
        Registry.seal(Registry.bind(RegisteredModel.class, LayoutUtils.createSnapshot(Registry.bind(cls, LayoutUtils.createSnapshot(Registry.bind(cls, LayoutUtils.createSnapshot(Registry.bind(cls, LayoutUtils.createSnapshot(Registry.bind(cls, new ConfigBuilder(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Every call throws, so it never completes normally.
        throw ExceptionFactory.unsupported(obj);
    }
}
