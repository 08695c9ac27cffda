/*
 * A Consumer2 singleton that fails on every call: accept throws the EncodingException that
 * ExceptionFactory.create makes from the value, naming its class. Initialization registers a
 * RegisteredModel registration built around ConfigBuilder3(1).
 */
package unnamed;

/**
 * The registrations in the static block run once, when the class is first initialized.
 */
public final class ErrorThrowingConsumer7 implements Consumer2 {
    public static final ErrorThrowingConsumer7 INSTANCE = new ErrorThrowingConsumer7();

    static {
        // Three registrations deep: the innermost wraps ConfigBuilder3(1), and LayoutUtils5.wrap
        // adds 2 and then 3 around each successive registration.
        Registry.registerAll(
            Registry.createRegistration(
                RegisteredModel.class,
                LayoutUtils5.wrap(Registry.createRegistration(RegisteredModel.class, LayoutUtils5.wrap(Registry.createRegistration(RegisteredModel.class, new ConfigBuilder3(1)), 2)), 3)
            )
        );
    }

    @Override
    public final void accept(Object value, Object extra) {
        // Always throws. This method never returns normally.
        throw ExceptionFactory.create(value);
    }
}
