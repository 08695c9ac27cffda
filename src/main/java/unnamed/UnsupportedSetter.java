/*
 * Singleton setter that rejects every write by throwing the exception ExceptionFactory builds from
 * the target. Its static block registers a nested chain of TargetModel bindings with Registry when
 * the class loads.
 */
package unnamed;

public final class UnsupportedSetter implements Consumer2 {
    public static final UnsupportedSetter INSTANCE = new UnsupportedSetter();

    static {
        Registry.registerAll(Registry.bind(TargetModel.class, LayoutUtils5.wrap(Registry.bind(TargetModel.class, LayoutUtils5.wrap(Registry.bind(TargetModel.class, LayoutUtils5.wrap(Registry.bind(TargetModel.class, LayoutUtils5.wrap(Registry.bind(TargetModel.class, new ConfigBuilder3(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object target, Object value) {
        throw ExceptionFactory.unsupported(target);
    }
}
