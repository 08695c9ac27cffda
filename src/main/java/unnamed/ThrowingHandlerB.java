/*
 * Same behavior as its twin: accept always throws ExceptionFactory.forValue on its first argument,
 * and class loading registers the same four-level CodecOption chain with tag 1 and indices 2, 3
 * and 4.
 */
package unnamed;

public final class ThrowingHandlerB implements Consumer2 {
    public static final ThrowingHandlerB INSTANCE = new ThrowingHandlerB();

    static {
        Registry.register(Registry.typed(CodecOption.class, Registry.indexed(Registry.typed(CodecOption.class, Registry.indexed(Registry.typed(CodecOption.class, Registry.indexed(Registry.typed(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object arg, Object other) {
        Object el = arg;

        // The method never returns normally; the second argument is never read.
        throw ExceptionFactory.forValue(el);
    }
}
