/*
 * Consumer that rejects every call. accept always throws the error built from its first argument.
 * Loading the class registers RegisteredType once through its static block.
 */
package unnamed;

public final class ThrowingBiConsumer implements Consumer2 {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        Registrations.register(Registrations.of(RegisteredType.class, Registrations.withIndex(Registrations.of(type, new TypeKey(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.unexpected(obj);
    }
}
