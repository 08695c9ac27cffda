/*
 * Registers a codec option entry when the class loads; accept never returns normally and throws
 * the exception built from its first argument.
 */
package unnamed;

public final class ErrorThrowingHandler12 implements Consumer2 {
    public static final ErrorThrowingHandler12 INSTANCE = new ErrorThrowingHandler12();

    static {
        Class<CodecOption> optionClass = CodecOption.class;
        Registry.register(Registry.entry(CodecOption.class, Registry.withIndex(Registry.entry(optionClass, new LiveDataCodec(1)), 2)));
    }

    @Override
    public final void accept(Object t, Object u) {
        throw ExceptionFactory.create(t);
    }
}
