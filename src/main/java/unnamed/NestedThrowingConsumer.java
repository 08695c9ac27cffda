/*
 * A shared consumer whose accept always throws the exception that ExceptionFactory.forValue builds
 * from its first argument. Loading the class also builds, through TypeRefs, a type reference with
 * CodecOption nested three levels deep.
 */
package unnamed;

public final class NestedThrowingConsumer implements Consumer2 {

    public static final NestedThrowingConsumer INSTANCE = new NestedThrowingConsumer();

    static {
        Class<CodecOption> clazz = CodecOption.class;
        Class<CodecOption> clazz2 = CodecOption.class;
        TypeRefs.build(TypeRefs.of(CodecOption.class, TypeRefs.nest(TypeRefs.of(clazz2, TypeRefs.nest(TypeRefs.of(clazz, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object o, Object value) {
        throw ExceptionFactory.forValue(o);
    }
}
