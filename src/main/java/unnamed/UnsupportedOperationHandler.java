/*
 * A consumer that rejects every call: accept throws the exception ExceptionFactory.unsupported
 * builds from the first argument, and the second argument is ignored. Loading the class creates
 * the single instance and registers CodecOption field metadata numbered 1, 2 and 3 with Registry.
 */
package unnamed;

public final class UnsupportedOperationHandler implements Consumer2 {

    public static final UnsupportedOperationHandler instance;

    static {
        instance = new UnsupportedOperationHandler();
        final Class<CodecOption> clazz = CodecOption.class;
        Registry.register(Registry.field(CodecOption.class, Registry.number(Registry.field(clazz, Registry.number(Registry.field(clazz, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw ExceptionFactory.unsupported(o);
    }
}
