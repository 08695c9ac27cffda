/*
 * Registers a nested ProtoField schema once when the class loads, then exposes one shared handler
 * whose accept always throws the exception that ExceptionFactory builds from its first argument.
 */
package unnamed;

public final class ErrorThrowingHandler10 implements Consumer2 {
    public static final ErrorThrowingHandler10 INSTANCE;

    static {
        ErrorThrowingHandler10 handler = new ErrorThrowingHandler10();

        Class<ProtoField> clazz1 = ProtoField.class;
        Class<ProtoField> clazz2 = ProtoField.class;

        FieldSchemas.register(FieldSchemas.forClass(ProtoField.class,
                FieldSchemas.atLevel(FieldSchemas.forClass(clazz2,
                        FieldSchemas.atLevel(FieldSchemas.forClass(clazz1, new ProtoFieldMap(1)), 2)), 3)));
        INSTANCE = handler;
    }

    @Override
    public final void accept(Object obj1, Object obj2) {
        throw ExceptionFactory.create(obj1);
    }
}
