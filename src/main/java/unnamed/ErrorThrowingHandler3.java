/*
 * Shared consumer whose accept always throws the exception built from its first argument; class
 * loading also registers a model configuration.
 */
package unnamed;

public final class ErrorThrowingHandler3 implements Consumer2 {

    public static final ErrorThrowingHandler3 INSTANCE = new ErrorThrowingHandler3();

    static {
        ModelRegistry.register(ModelRegistry.createRegistration(RegisteredModel.class, new ConfigBuilder3(1)));
    }

    @Override
    public void accept(Object value, Object extra) {
        throw ExceptionFactory.create(value);
    }
}
