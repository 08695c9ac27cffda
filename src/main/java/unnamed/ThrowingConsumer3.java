/*
 * Singleton Consumer2 whose accept always throws the result of ExceptionFactory.create on its
 * first argument and ignores the second. Loading the class runs a one-time registration.
 */
package unnamed;

public final class ThrowingConsumer3 implements Consumer2 {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        // Six nested register calls on RegisteredModel: the innermost uses ConfigBuilder3(1),
        // results are wrapped with 2 up to 6, and the outermost is published.
        Class<RegisteredModel> clazz = RegisteredModel.class;
        Registry.publish(Registry.register(clazz,
                NestedEntries.wrap(Registry.register(clazz,
                NestedEntries.wrap(Registry.register(clazz,
                NestedEntries.wrap(Registry.register(clazz,
                NestedEntries.wrap(Registry.register(clazz,
                NestedEntries.wrap(Registry.register(clazz, new ConfigBuilder3(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object o1, Object o2) {
        throw ExceptionFactory.create(o1);
    }
}
