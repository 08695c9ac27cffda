/*
 * Every accept throws the exception that ExceptionFactory builds from the first argument;
 * initializing the class also registers an entry for RegisteredModel.
 */
package unnamed;

public final class ThrowingBiConsumer5 implements Consumer2 {

    public static final ThrowingBiConsumer5 INSTANCE = new ThrowingBiConsumer5();

    @Override
    public final void accept(Object t1, Object t2) {
        throw ExceptionFactory.create(t1);
    }

    static {
        Registry.register(Registry.createEntry(RegisteredModel.class, new ConfigBuilder3(1)));
    }
}
