/*
 * A two-argument consumer whose accept always throws the exception that ExceptionFactory builds
 * from the first argument. The static block runs its registry setup once, when the class loads.
 */
package unnamed;

public final class ThrowingSerializer implements Consumer2 {
    public static final ThrowingSerializer INSTANCE = new ThrowingSerializer();

    static {
        Registry.finish(Registry.register(RegisteredType.class, LayoutUtils5.createSnapshot(Registry.register(RegisteredType.class, new ConfigBuilder3(1)), 2)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
