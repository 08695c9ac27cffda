/*
 * Holds a singleton Consumer2 whose static block registers a CodecOption entry tagged 1 once, when
 * the class loads; accept always throws the exception built from its first argument.
 */
package unnamed;

public final class EjfBinding implements Consumer2 {
    public static final EjfBinding INSTANCE = new EjfBinding();

    static {
        Registry.register(Registry.entry(CodecOption.class, new ProtobufTagAnnotation(1)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.unexpected(first);
    }
}
