/*
 * Consumer2 singleton whose static initializer, run on first use of the class, registers
 * CodecOption wrappers nested around ProtobufTagAnnotation(1) with indexes 2 and 3. accept always
 * throws Errors.unexpected of its first argument.
 */
package unnamed;

public final class SimpleTypeAdapterRegistry implements Consumer2 {
    public static final SimpleTypeAdapterRegistry INSTANCE = new SimpleTypeAdapterRegistry();

    static {
        Registry.register(Registry.wrap(CodecOption.class, Registry.withIndex(Registry.wrap(CodecOption.class, Registry.withIndex(Registry.wrap(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
