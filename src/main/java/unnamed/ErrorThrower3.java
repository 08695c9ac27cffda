/*
 * Error handler whose write always throws the error that ErrorUtils.unexpected builds from its
 * first argument. Loading the class also registers a three-layer wrapped type handle for
 * RegisteredModel.
 */
package unnamed;

public final class ErrorThrower3 implements ErrorHandler2 {
    public static final ErrorThrower3 INSTANCE;

    static {
        final ErrorThrower3 thrower = new ErrorThrower3();
        INSTANCE = thrower;
        // Each layer wraps the previous one after LayoutUtils5.derive with 2 and then 3. Only the
        // outermost handle is registered.
        final TypeHandle inner = Registry.wrap(RegisteredModel.class, new ConfigBuilder3(1));
        final TypeHandle middle = Registry.wrap(RegisteredModel.class, LayoutUtils5.derive(inner, 2));
        final TypeHandle outer = Registry.wrap(RegisteredModel.class, LayoutUtils5.derive(middle, 3));
        Registry.register(outer);
    }

    @Override
    public final void write(final Object first, final Object second) {
        // The second argument is not used.
        throw ErrorUtils.unexpected(first);
    }
}
