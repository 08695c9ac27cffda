/*
 * Provides one shared ErrorHandler2 whose write throws an exception built from the value on every
 * call and ignores the range argument.
 */
package unnamed;

public final class ErrorThrower6 implements ErrorHandler2 {
    public static final ErrorThrower6 INSTANCE = new ErrorThrower6();

    static {
        // Nests the CodecOption descriptors at levels 2 to 5 around the tag annotation.
        ProtobufTagAnnotation tagAnnotation = new ProtobufTagAnnotation(1);
        // Runs once during class initialization, after INSTANCE has been created, because static
        // initializers run in source order.
        Registry.build(Registry.forClass(CodecOption.class,
                Registry.atLevel(Registry.forClass(CodecOption.class,
                        Registry.atLevel(Registry.forClass(CodecOption.class,
                                Registry.atLevel(Registry.forClass(CodecOption.class,
                                        Registry.atLevel(Registry.forClass(CodecOption.class, tagAnnotation), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void write(Object value, Object range) {
        throw ExceptionFactory.fromValue(value);
    }
}
