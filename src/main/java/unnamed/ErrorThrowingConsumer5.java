package unnamed;

public final class ErrorThrowingConsumer5 implements Consumer2 {
    public static final ErrorThrowingConsumer5 INSTANCE = new ErrorThrowingConsumer5();

    static {
        final Class<CodecOption> first = CodecOption.class;
        final Class<CodecOption> second = CodecOption.class;
        // Registers CodecOption once, at class load, with tags 1, 2 and 3 applied through nested
        // annotate calls.
        Registry.register(Registry.annotate(CodecOption.class, Registry.withTag(Registry.annotate(second, Registry.withTag(Registry.annotate(first, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object param1, Object param2) {
        // Never returns normally: always throws the exception built from param1. param2 is
        // ignored.
        throw ExceptionFactory.createFor(param1);
    }
}
