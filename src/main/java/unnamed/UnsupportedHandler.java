/*
 * Singleton handler whose every call throws the failure built from its first argument.
 */
package unnamed;

public final class UnsupportedHandler implements BiHandler {
    public static final UnsupportedHandler INSTANCE = new UnsupportedHandler();

    static {
        Class<RegisteredModel> modelClass = RegisteredModel.class;
        // Runs once at class initialization, e.g. on first access to INSTANCE, registering a
        // leveled RegisteredModel entry.
        Registry.register(Registry.entry(RegisteredModel.class, EntryModifiers.withLevel(Registry.entry(modelClass, new ConfigBuilder(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw FailureFactory.unsupported(obj);
    }
}
