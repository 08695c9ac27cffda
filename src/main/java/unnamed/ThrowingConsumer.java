/*
 * Registers RegisteredModel with the Registry once, when this class loads. Each call to accept
 * throws the exception that ExceptionFactory builds from its first argument, and the second
 * argument is ignored.
 */
package unnamed;

/**
 * Singleton whose {@link #accept} always throws.
 */
public final class ThrowingConsumer implements Consumer2 {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Registry.register(
            Registry
                .createEntry(RegisteredModel.class, new ConfigBuilder3(1))
        );
    }

    @Override
    public void accept(Object objChecked, Object objMessage) {
        throw ExceptionFactory.create(objChecked);
    }
}
