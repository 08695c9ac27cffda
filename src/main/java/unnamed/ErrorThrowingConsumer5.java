/*
 * A stateless Consumer2 whose accept never completes: it throws the EncodingException that
 * ExceptionFactory.createFor builds, naming the runtime class of the first argument. Loading the
 * class also registers a CodecOption chain with Registry, once.
 */
package unnamed;

public final class ErrorThrowingConsumer5 implements Consumer2 {
    /**
     * Created before the static block runs, because static initializers run in textual order.
     */
    public static final ErrorThrowingConsumer5 INSTANCE = new ErrorThrowingConsumer5();

    static {
        // Registers CodecOption once, at class load, with tags 1, 2 and 3 applied through nested
        // annotate calls.
        Registry.register(Registry.annotate(CodecOption.class, Registry.withTag(Registry.annotate(CodecOption.class, Registry.withTag(Registry.annotate(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object ignored) {
        // Never returns normally: always throws the exception built from value.
        throw ExceptionFactory.createFor(value);
    }
}
