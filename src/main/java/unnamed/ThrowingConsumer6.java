/*
 * A singleton consumer whose accept always throws the exception that ExceptionFactory.unsupported
 * builds for the target. Loading the class registers RegisteredModel with a ConfigBuilder3(1).
 */
package unnamed;

public final class ThrowingConsumer6 implements Consumer2 {
    public static final ThrowingConsumer6 INSTANCE = new ThrowingConsumer6();

    static {
        Registry.register(Registry.entryOf(RegisteredModel.class, new ConfigBuilder3(1)));
    }

    @Override
    public final void accept(Object target, Object value) {
        throw ExceptionFactory.unsupported(target);
    }
}
