/*
 * Shared Consumer2 whose accept throws the exception that ExceptionFactory.create builds from its
 * first argument, ignoring the second. Loading the class also registers CodecOption with nested
 * annotations.
 */
package unnamed;

public final class ThrowingConsumer11 implements Consumer2 {
    public static final ThrowingConsumer11 instance = new ThrowingConsumer11();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }

    static {
        Class<CodecOption> optionClass = CodecOption.class;
        Class<CodecOption> optionClass1 = CodecOption.class;
        Class<CodecOption> optionClass2 = CodecOption.class;
        // ProtobufTagAnnotation(1) is innermost. withIndex layers 2, 3 and 4 wrap outward, each
        // around another CodecOption annotate.
        Registry.register(Registry.annotate(CodecOption.class,
                Registry.withIndex(Registry.annotate(optionClass2,
                        Registry.withIndex(Registry.annotate(optionClass1,
                                Registry.withIndex(Registry.annotate(optionClass, new ProtobufTagAnnotation(1)), 2)), 3)), 4)));
    }
}
