/*
 * A singleton Consumer2 that throws on accept. Loading it registers a CodecOption entry built from
 * ProtobufTagAnnotation(1), passed through Registry.repeated with 2.
 */
package unnamed;

public final class ErrorThrowingHandler11 implements Consumer2 {
    public static final ErrorThrowingHandler11 INSTANCE = new ErrorThrowingHandler11();

    static {
        // optionClass and the literal CodecOption.class on the next line are the same class.
        Class<CodecOption> optionClass = CodecOption.class;
        Registry.register(Registry.of(CodecOption.class, Registry.repeated(Registry.of(optionClass, new ProtobufTagAnnotation(1)), 2)));
    }

    /**
     * accept always throws the exception built from obj. obj2 is ignored.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
