/*
 * Singleton Consumer2 whose class loading registers CodecOption with a ProtobufTagAnnotation of 1,
 * and whose accept always throws the exception that ExceptionFactory builds from its first
 * argument.
 */
package unnamed;

public final class ProtoRegistrar implements Consumer2 {
    public static final ProtoRegistrar INSTANCE = new ProtoRegistrar();

    static {
        Registry.register(Registry.entry(CodecOption.class, new ProtobufTagAnnotation(1)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw ExceptionFactory.create(value);
    }
}
