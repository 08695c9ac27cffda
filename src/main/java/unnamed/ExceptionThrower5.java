/*
 * A Consumer2 whose accept always throws an exception built from its first argument; loading the
 * class builds a Registry entry for RegisteredMessage that wraps a ProtoFieldMap with indexes 2
 * and 3, then seals it.
 */
package unnamed;

public final class ExceptionThrower5 implements Consumer2 {
    public static final ExceptionThrower5 INSTANCE = new ExceptionThrower5();
    static {
        Class<RegisteredMessage> clazz = RegisteredMessage.class;
        Class<RegisteredMessage> clazz1 = RegisteredMessage.class;
        Registry.seal(Registry.forClass(RegisteredMessage.class,
                Registry.withIndex(Registry.forClass(clazz1,
                        Registry.withIndex(Registry.forClass(clazz, new ProtoFieldMap(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object version, Object field) {
        throw ExceptionFactory.create(version);
    }
}
