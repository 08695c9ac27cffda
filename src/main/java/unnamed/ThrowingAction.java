/*
 * Singleton PairConsumer whose accept throws the exception that ExceptionFactory.create builds
 * from the first argument, ignoring the second. Loading the class registers a nested descriptor
 * with Registry.
 */
package unnamed;

public final class ThrowingAction implements PairConsumer {

    public static final ThrowingAction INSTANCE = new ThrowingAction();

    static {
        Class<CodecOption> protoClassType = CodecOption.class;
        Class<CodecOption> mergedDescriptorClassType = CodecOption.class;
        // Built from the inside out: a ProtobufTagAnnotation(1) entry for CodecOption is wrapped
        // with index 2, then index 3, and registered once at class load.
        Registry.register(
                Registry.forType(
                        CodecOption.class,
                        Registry.withIndex(
                                Registry.forType(
                                        mergedDescriptorClassType,
                                        Registry.withIndex(
                                                Registry.forType(
                                                        protoClassType,
                                                        new ProtobufTagAnnotation(1)
                                                ),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }

    @Override
    public final void accept(Object value, Object extra) {
        throw ExceptionFactory.create(value);
    }
}
