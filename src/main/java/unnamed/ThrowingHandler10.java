/*
 * Single shared BiHandler that rejects every call by throwing what ExceptionFactory.create builds
 * from the first message. Its class initialiser records CodecOption metadata in Registry exactly
 * once.
 */
package unnamed;

public final class ThrowingHandler10 implements BiHandler {
    /**
     * Assigned before the static block runs, because it is declared first.
     */
    public static final ThrowingHandler10 instance = new ThrowingHandler10();

    static {
        Class<CodecOption> cls = CodecOption.class;
        Class<CodecOption> cls2 = CodecOption.class;
        // At class load, CodecOption is described three times in nested calls, with tag 1 and
        // indices 2 and 3.
        Registry.finish(Registry.describe(CodecOption.class, Registry.withIndex(Registry.describe(cls2, Registry.withIndex(Registry.describe(cls, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object message, Object message2) {
        // Always throws, and message2 is ignored.
        throw ExceptionFactory.create(message);
    }
}
