/*
 * Consumer that rejects every call: accept throws whatever ExceptionFactory.illegalValue builds
 * from the first argument. Loading the class also registers a CodecOption binding.
 */
package unnamed;

public final class UnsupportedOperationHandler3 implements Consumer2 {
    public static final UnsupportedOperationHandler3 INSTANCE = new UnsupportedOperationHandler3();

    static {
        Class<CodecOption> codec0 = CodecOption.class;
        Class<CodecOption> codec1 = CodecOption.class;
        Class<CodecOption> codec2 = CodecOption.class;
        Class<CodecOption> codec3 = CodecOption.class;
        Class<CodecOption> codec4 = CodecOption.class;
        Class<CodecOption> codec5 = CodecOption.class;
        Class<CodecOption> codec6 = CodecOption.class;
        // Built from the inside out: a ProtobufTagAnnotation(1) is bound to CodecOption and tagged
        // 2, that result is bound again, and so on up to tag 8. The outermost binding is the one
        // passed to Registry.register.
        Registry.register(Registry.bind(CodecOption.class,
                Registry.tag(Registry.bind(codec6,
                Registry.tag(Registry.bind(codec5,
                Registry.tag(Registry.bind(codec4,
                Registry.tag(Registry.bind(codec3,
                Registry.tag(Registry.bind(codec2,
                Registry.tag(Registry.bind(codec1,
                Registry.tag(Registry.bind(codec0,
                        new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.illegalValue(first);
    }
}
