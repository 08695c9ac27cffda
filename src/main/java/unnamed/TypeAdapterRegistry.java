/*
 * Consumer2 singleton whose static initializer registers CodecOption wrappers nested around
 * ProtobufTagAnnotation(1) with indexes 2 through 7. accept always throws Errors.unexpected of its
 * first argument.
 */
package unnamed;

public final class TypeAdapterRegistry implements Consumer2 {
    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    static {
        // Registration runs once, when the class is first initialized, for example on the first
        // access to INSTANCE.
        Registry.register(Registry.wrap(CodecOption.class, Registry.withIndex(Registry.wrap(CodecOption.class, Registry.withIndex(Registry.wrap(CodecOption.class, Registry.withIndex(Registry.wrap(CodecOption.class, Registry.withIndex(Registry.wrap(CodecOption.class, Registry.withIndex(Registry.wrap(CodecOption.class, Registry.withIndex(Registry.wrap(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
