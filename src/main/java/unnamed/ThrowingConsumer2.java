/*
 * A shared consumer whose accept always throws the exception that ExceptionFactory.forValue makes
 * from its first argument. Class loading builds a two-level CodecOption type reference.
 */
package unnamed;

public final class ThrowingConsumer2 implements Consumer2 {

    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        Class<CodecOption> clazz = CodecOption.class;
        TypeRefs.build(TypeRefs.of(CodecOption.class, TypeRefs.nest(TypeRefs.of(clazz, new ProtobufTagAnnotation(1)), 2)));
    }

    @Override
    public final void accept(Object o, Object value) {
        throw ExceptionFactory.forValue(o);
    }
}
