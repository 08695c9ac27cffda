/*
 * Singleton whose static initializer registers a single ProtoField binding to ProtoFieldMap(1).
 * Its accept always throws an exception built from the first argument.
 */
package unnamed;

public final class ProtoFieldRegistration implements Consumer2 {
    public static final ProtoFieldRegistration INSTANCE;

    static {
        INSTANCE = new ProtoFieldRegistration();
        Registry.register(Registry.bindSingle(ProtoField.class, new ProtoFieldMap(1)));
    }

    @Override
    public final void accept(final Object o, final Object other) {
        throw ExceptionFactory.create(o);
    }
}
