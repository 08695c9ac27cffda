/*
 * Stateless Consumer2 whose accept always throws the exception that ExceptionFactory.create builds
 * from the first argument; the second argument is ignored. Loading the class registers with
 * Registry a chain of CodecOption bindings, nested from ProtobufTagAnnotation(1) through indexes 2
 * to 5.
 */
package unnamed;

public final class ThrowingConsumer14 implements Consumer2 {
    public static final ThrowingConsumer14 INSTANCE = new ThrowingConsumer14();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }

    static {
                Registry.register(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)));

    }
}
