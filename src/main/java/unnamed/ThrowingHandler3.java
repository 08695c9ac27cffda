/*
 * Shared Consumer2 whose accept always throws the exception built from its first argument,
 * ignoring the second; loading the class also runs a one-time Registry registration.
 */
package unnamed;

public final class ThrowingHandler3 implements Consumer2 {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    @Override
    public final void accept(Object value, Object other) {
        throw ExceptionFactory.forValue(value);
    }

    static {
        // Registers ProtoField for indices 1 to 4.
        Registry.register(Registry.bind(ProtoField.class, Registry.indexed(Registry.bind(ProtoField.class, Registry.indexed(Registry.bind(ProtoField.class, Registry.indexed(Registry.bind(ProtoField.class, new ProtoFieldMap(1)), 2)), 3)), 4)));
    }
}
