/*
 * Singleton two-argument consumer whose accept always throws the exception that ExceptionFactory
 * builds from the first argument. Loading the class chains three RegisteredModel registrations
 * before finishing the registry.
 */
package unnamed;

public final class ThrowingConsumer9 implements Consumer2 {
    public static final ThrowingConsumer9 INSTANCE = new ThrowingConsumer9();

    static {
        Registry.finish(Registry.register(RegisteredModel.class, LayoutUtils5.indexed(Registry.register(RegisteredModel.class, LayoutUtils5.indexed(Registry.register(RegisteredModel.class, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object other) {
        throw ExceptionFactory.create(obj);
    }

}
