/*
 * A singleton Consumer2 whose accept always throws the exception that ExceptionFactory.g builds
 * from the encoder. The static block passes CodecOption.class and ProtobufTagAnnotation(1) through
 * nested Registry calls with 2 and 3, ending in Registry.x.
 */
package unnamed;

public final class EjfTypeRegistry implements Consumer2 {
    public static final EjfTypeRegistry INSTANCE = new EjfTypeRegistry();

    @Override
    public final void accept(Object encoder, Object value) {
        throw ExceptionFactory.g(encoder);
    }

    static {
        Class<CodecOption> clazz = CodecOption.class;
        Class<CodecOption> clazz2 = CodecOption.class;
        Registry.x(Registry.g(CodecOption.class, Registry.k(Registry.g(clazz2, Registry.k(Registry.g(clazz, new ProtobufTagAnnotation(1)), 2)), 3)));
    }
}
