/*
 * Provides one shared two-argument consumer that turns its first argument into an error through
 * ErrorUtils.create and throws it, ignoring the second. The static block registers annotation
 * metadata for CodecOption.
 */
package unnamed;

public final class RethrowingErrorHandler implements Consumer2 {

    public static final RethrowingErrorHandler instance =
            new RethrowingErrorHandler();

    static {
        Class<CodecOption> optionClass = CodecOption.class;
        Registry.register(Registry.annotate(CodecOption.class,
                Registry.withIntValue(Registry.annotate(optionClass, new ProtobufTagAnnotation(1)), 2)));
    }

    @Override
    public final void accept(Object o, Object o2) {
        throw ErrorUtils.create(o);
    }
}
