/*
 * Single-instance consumer whose accept throws the exception built from its first argument.
 * Loading the class registers a binding chain for CodecOption.
 */
package unnamed;

public final class ThrowingSerializerOne implements Consumer2 {
    public static final ThrowingSerializerOne INSTANCE = new ThrowingSerializerOne();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.createException(obj);
    }

    static {
        Class<CodecOption> cls = CodecOption.class;
        // Bindings nest outward from tag 1, with tags 2 through 6 each wrapping the previous
        // binding.
        Registry.register(Registry.bind(cls, Registry.withTag(Registry.bind(cls, Registry.withTag(Registry.bind(cls, Registry.withTag(Registry.bind(cls, Registry.withTag(Registry.bind(cls, Registry.withTag(Registry.bind(cls, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
