/*
 * An ErrorHandler2 singleton whose write always fails with the EncodingException naming the first
 * argument's class. Its static initializer sets INSTANCE first, then registers a ProtoField entry
 * around ProtoFieldMap(1).
 */
package unnamed;

public final class ErrorThrowingHandler15 implements ErrorHandler2 {
    public static final ErrorThrowingHandler15 INSTANCE;

    static {
        INSTANCE = new ErrorThrowingHandler15();
        final Class<ProtoField> clazz = ProtoField.class;
        Registry.register(Registry.getField(ProtoField.class, Registry.wrapArray(Registry.getField(clazz, new ProtoFieldMap(1)), 2)));
    }

    @Override
    public final void write(final Object o, final Object o2) {
        // Always throws the exception built from the first argument and never returns; the second
        // argument is ignored.
        throw ExceptionFactory.create(o);
    }
}
