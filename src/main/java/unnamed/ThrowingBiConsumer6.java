/*
 * Consumer2 singleton whose accept always throws; initializing the class installs a nested chain
 * of registry entries into Registry.
 */
package unnamed;

public final class ThrowingBiConsumer6 implements Consumer2 {
    public static final ThrowingBiConsumer6 INSTANCE = new ThrowingBiConsumer6();

    @Override
    public final void accept(Object value, Object property) {
        // The property argument is ignored; the thrown exception comes from
        // ExceptionFactory.fromValue(value).
        throw ExceptionFactory.fromValue(value);
    }

    static {
        // Eight RegisteredModel entries nest: the innermost wraps ConfigBuilder3(1), and each
        // outer one wraps a LayoutUtils5.indexed result with indices 2 through 8.
        Registry.install(Registry.entry(RegisteredModel.class, LayoutUtils5.indexed(Registry.entry(RegisteredModel.class, LayoutUtils5.indexed(Registry.entry(RegisteredModel.class, LayoutUtils5.indexed(Registry.entry(RegisteredModel.class, LayoutUtils5.indexed(Registry.entry(RegisteredModel.class, LayoutUtils5.indexed(Registry.entry(RegisteredModel.class, LayoutUtils5.indexed(Registry.entry(RegisteredModel.class, LayoutUtils5.indexed(Registry.entry(RegisteredModel.class, new ConfigBuilder3(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }
}
