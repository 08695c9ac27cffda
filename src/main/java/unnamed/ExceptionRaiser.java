/*
 * A consumer that ignores its second argument and throws the exception built from the first;
 * loading the class registers a generic type.
 */
package unnamed;

public final class ExceptionRaiser implements Consumer2 {
    public static final ExceptionRaiser INSTANCE = new ExceptionRaiser();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        TypeFactory.register(TypeFactory.typeOf(RegisteredType.class, TypeArguments.of(TypeFactory.typeOf(type, new TypeArgument(1)), 2)));
    }

    @Override
    public final void accept(Object t, Object e) {
        throw ExceptionFactory.of(t);
    }
}
