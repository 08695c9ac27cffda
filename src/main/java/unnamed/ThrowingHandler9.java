/*
 * Singleton Consumer2 whose accept always throws the exception ExceptionFactory.g builds from the
 * first argument and ignores the second. Class setup hands a three-level Registry.i /
 * LayoutUtils5.createSnapshot chain to Registry.x.
 */
package unnamed;

public final class ThrowingHandler9 implements Consumer2 {
    public static final ThrowingHandler9 INSTANCE;

    static {
        ThrowingHandler9 handler9 = new ThrowingHandler9();
        INSTANCE = handler9;
        Registry.x(Registry.i(HandlerModel.class, LayoutUtils5.createSnapshot(Registry.i(HandlerModel.class, LayoutUtils5.createSnapshot(Registry.i(HandlerModel.class, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.g(obj);
    }
}
