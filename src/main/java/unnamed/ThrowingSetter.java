/*
 * A write operation that never stores a value. Every call throws whatever ErrorUtils.failureFor
 * builds for the target.
 */
package unnamed;

public final class ThrowingSetter implements ErrorHandler2 {
    public static final ThrowingSetter INSTANCE = new ThrowingSetter();

    static {
        // Runs once when the class loads, after INSTANCE has been created.
        Registry.register(
                Registry.bind(
                        ProviderType.class,
                        Registry.wrap(Registry.bind(ProviderType.class, new IntArgFactory(1)), 2)));
    }

    @Override
    public final void write(Object target, Object value) {
        throw ErrorUtils.failureFor(target);
    }
}
