/*
 * Consumer whose accept always throws ExceptionFactory.create(obj); class initialization also
 * registers a RegisteredModel entry.
 */
package unnamed;

public final class ThrowingConsumer15 implements Consumer2 {
    public static final ThrowingConsumer15 INSTANCE = new ThrowingConsumer15();

    static {
        Registry.register(Registry.entry(RegisteredModel.class, new ConfigBuilder3(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
