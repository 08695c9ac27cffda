/*
 * Singleton Consumer2 whose accept throws the exception that ExceptionFactory creates from the
 * input. Its static block also registers a nested CodecOption binding built from a tag annotation
 * of 1 and tags 2 and 3.
 */
package unnamed;

public final class ThrowingConsumer12 implements Consumer2 {
    public static final ThrowingConsumer12 instance;

    static {
        ThrowingConsumer12 throwingConsumer12 = new ThrowingConsumer12();
        instance = throwingConsumer12;
        Registry.register(Registry.bind(CodecOption.class, Registry.withTag(Registry.bind(CodecOption.class, Registry.withTag(Registry.bind(CodecOption.class, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object input, Object state) {
        // This method never completes normally, and the state argument is not read.
        throw ExceptionFactory.create(input);
    }
}
