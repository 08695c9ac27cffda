/*
 * A shared Consumer2 whose accept never returns normally: it throws what ExceptionFactory.create
 * builds from the first argument and ignores the second. Loading the class also registers a
 * ConfigBuilder3 entry for RegisteredModel.
 */
package unnamed;

public final class ThrowingErrorHandler implements Consumer2 {
    public static final ThrowingErrorHandler instance = new ThrowingErrorHandler();

    static {
        ConfigBuilder3 builder = new ConfigBuilder3(1);
        Registry.install(Registry.entryFor(RegisteredModel.class, builder));
    }

    @Override
    public final void accept(final Object value, final Object other) {
        throw ExceptionFactory.create(value);
    }
}
