/*
 * Registers CodecOption metadata once at class load and exposes a singleton two-argument consumer
 * whose accept always throws.
 */
package unnamed;

public final class CodecOptionSerializerRegistry implements Consumer2 {
    public static final CodecOptionSerializerRegistry INSTANCE = new CodecOptionSerializerRegistry();

    static {
        // The entries nest: the innermost carries ProtobufTagAnnotation(1), each outer wrap adds
        // indices 2 through 6 in turn, and registerAll receives the outermost.
        Registry.registerAll(Registry.entry(CodecOption.class, Registry.withIndex(Registry.entry(CodecOption.class, Registry.withIndex(Registry.entry(CodecOption.class, Registry.withIndex(Registry.entry(CodecOption.class, Registry.withIndex(Registry.entry(CodecOption.class, Registry.withIndex(Registry.entry(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.create(first);
    }
}
