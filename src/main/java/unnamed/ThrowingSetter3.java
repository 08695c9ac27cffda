/*
 * Error handler whose write always throws the not-supported exception built from the target
 * object.
 */
package unnamed;

public final class ThrowingSetter3 implements ErrorHandler2 {
    public static final ThrowingSetter3 INSTANCE = new ThrowingSetter3();

    static {
        Class<HandlerValue> valueClass = HandlerValue.class;
        Class<HandlerValue> valueClass2 = HandlerValue.class;
        // Builds a nested type token for HandlerValue once at class load and discards the result.
        TypeTokens.build(TypeTokens.of(HandlerValue.class, TypeTokens.nest(TypeTokens.of(valueClass2, TypeTokens.nest(TypeTokens.of(valueClass, new TypeSeed(1)), 2)), 3)));
    }

    @Override
    public final void write(Object obj, Object value) {
        throw ExceptionFactory.notSupported(obj);
    }
}
