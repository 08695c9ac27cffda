/*
 * Singleton handler whose write always throws: it converts the target with ErrorUtils.toThrowable
 * and throws the result, ignoring the error argument.
 */
package unnamed;

public final class ThrowingHandler21 implements ErrorHandler2 {
    public static final ThrowingHandler21 INSTANCE = new ThrowingHandler21();

    static {
        // Loading the class registers a ProviderType binding built around IndexedFactory(1),
        // wrapped by nest calls with 2, 3 and 4.
        ReflectionUtils.register(ReflectionUtils.bind(ProviderType.class,
                ReflectionUtils.nest(ReflectionUtils.bind(ProviderType.class,
                        ReflectionUtils.nest(ReflectionUtils.bind(ProviderType.class,
                                ReflectionUtils.nest(ReflectionUtils.bind(ProviderType.class, new IndexedFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object target, Object error) {
        throw ErrorUtils.toThrowable(target);
    }
}
