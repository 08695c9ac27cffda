/*
 * A callback whose accept always throws the error that ErrorUtils.asError builds from its first
 * argument.
 */
package unnamed;

public final class ExceptionThrowingCallback implements Consumer2
{
    public static final ExceptionThrowingCallback INSTANCE;

    static {
        // Loading the class also registers a binding for ModelType with Registry, once, during
        // class initialization.
        INSTANCE = new ExceptionThrowingCallback();
        final Class<ModelType> type = ModelType.class;
        Registry.register(Registry.bind(ModelType.class, LayoutUtils5.derive(Registry.bind(type, new ConfigBuilder3(1)), 2)));
    }

    @Override
    public final void accept(final Object obj, final Object o) {
        throw ErrorUtils.asError(obj);
    }
}
