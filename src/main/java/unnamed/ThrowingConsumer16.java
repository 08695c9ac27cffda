/*
 * An error handler singleton whose accept always throws the exception built by
 * ErrorUtils.createException from its first argument; the second argument is ignored. Loading the
 * class also performs a ReflectionUtils registration built from nested attach and withIndex calls.
 */
package unnamed;

public final class ThrowingConsumer16 implements ErrorHandler2 {

    public static final ThrowingConsumer16 INSTANCE = new ThrowingConsumer16();

    static {
        // Runs once when the class is initialised, before INSTANCE can be used.
        ReflectionUtils.register(ReflectionUtils.attach(ProviderType.class, ReflectionUtils.withIndex(ReflectionUtils.attach(ProviderType.class, ReflectionUtils.withIndex(ReflectionUtils.attach(ProviderType.class, new IntArgFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Never returns normally; callers always get the created exception.
        throw ErrorUtils.createException(obj);
    }
}
