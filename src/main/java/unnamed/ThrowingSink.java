/*
 * Provides a single Consumer2 whose accept throws the exception ExceptionFactory builds from its
 * first argument, ignoring the second. Loading the class also registers a SinkTarget binding with
 * Registry.
 */
package unnamed;

public final class ThrowingSink implements Consumer2 {
    public static final ThrowingSink INSTANCE = new ThrowingSink();

    static {
        Class<SinkTarget> targetClass = SinkTarget.class;
        Registry.register(Registry.bind(SinkTarget.class, Registrations.withCount(Registry.bind(targetClass, new TargetFactory(1)), 2)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.create(first);
    }
}
