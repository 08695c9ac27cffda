/*
 * Consumer2 singleton whose accept always throws the exception that ExceptionFactory.create builds
 * from its first argument. Its static block registers one value once at class load. That value is
 * a ProtobufTagAnnotation(1) wrapped in CodecOption, then nested with 2, 3 and 4, each layer
 * wrapped in CodecOption again.
 */
package unnamed;

public final class UnsupportedSerializer implements Consumer2 {
    public static final UnsupportedSerializer INSTANCE = new UnsupportedSerializer();

    static {
        Registry.register(
                Registry.wrap(CodecOption.class,
                        Registry.nest(
                                Registry.wrap(CodecOption.class,
                                        Registry.nest(
                                                Registry.wrap(CodecOption.class,
                                                        Registry.nest(
                                                                Registry.wrap(CodecOption.class, new ProtobufTagAnnotation(1))
                                                                , 2)),
                                                3)),
                                4))
        );
    }

    @Override
    public final void accept(Object obj, Object other) {
        throw ExceptionFactory.create(obj);
    }
}
