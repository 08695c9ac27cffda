/*
 * Consumer that always throws the exception ExceptionFactory builds from its first argument and
 * ignores the second. Class initialisation also seals a nested Registry binding chain for
 * RegistryModel.
 */
package unnamed;

public final class ThrowingErrorHandler2 implements Consumer2 {
    public static final ThrowingErrorHandler2 INSTANCE = new ThrowingErrorHandler2();

    static {
        // Registers nested bindings for the model class
        Registry.seal(Registry.bind(RegistryModel.class,
                RegistryChain.link(Registry.bind(RegistryModel.class,
                        RegistryChain.link(Registry.bind(RegistryModel.class, new IndexedBinding(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object state, Object value) {
        throw ExceptionFactory.exceptionFor(state);
    }
}
