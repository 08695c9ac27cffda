/*
 * Consumer2 singleton whose accept always throws the exception that Outlines.createException
 * builds from its first argument, ignoring the second. Loading the class also registers a nested
 * chain of CodecOption bindings built around ProtobufTagAnnotation(1).
 */
package unnamed;

public final class IllegalTypeHandler implements Consumer2 {
    public static final IllegalTypeHandler INSTANCE = new IllegalTypeHandler();

    @Override
    public final void accept(Object obj, Object other) {
        throw Outlines.createException(obj);
    }

    static {
        Registry.register(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, Registry.withIndex(Registry.bind(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
