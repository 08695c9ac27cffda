/*
 * A singleton Consumer2 whose accept always throws. Loading the class also runs a one-time
 * registration of RegisteredType through Registry.
 */
package unnamed;

public final class ExceptionThrowingAdapter implements Consumer2 {
    public static final ExceptionThrowingAdapter INSTANCE;

    static {
        ExceptionThrowingAdapter instance = new ExceptionThrowingAdapter();
        INSTANCE = instance;
        Class<RegisteredType> clazz = RegisteredType.class;
        Class<RegisteredType> clazz2 = RegisteredType.class;
        // The innermost bind with ConfigBuilder3 runs first; each snapshot result is bound again,
        // and finish receives the outermost result.
        Registry.finish(Registry.bind(RegisteredType.class,
                LayoutUtils5.createSnapshot(Registry.bind(clazz2,
                        LayoutUtils5.createSnapshot(Registry.bind(clazz, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object errors) {
        // The errors argument is ignored, and the exception is built from value alone.
        throw ExceptionFactory.createException(value);
    }
}
