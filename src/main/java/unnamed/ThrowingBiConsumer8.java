/*
 * Singleton pair consumer whose accept always throws the failure built from its first argument;
 * loading the class installs a TargetType binding.
 */
package unnamed;

public final class ThrowingBiConsumer8 implements PairConsumer {
    public static final ThrowingBiConsumer8 INSTANCE = new ThrowingBiConsumer8();

    static {
        Class<TargetType> type = TargetType.class;
        Bindings.install(Bindings.bind(TargetType.class, Bindings.withIndex(Bindings.bind(type, new IndexedFactory(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Failures.unexpected(first);
    }
}
