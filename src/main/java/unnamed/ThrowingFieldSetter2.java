/*
 * A two-argument consumer that throws the error built from its first argument on every call. When
 * the class loads, it registers one entry built from four nested ModelEntity type lookups.
 */
package unnamed;

public final class ThrowingFieldSetter2 implements Consumer2 {
    public static final ThrowingFieldSetter2 INSTANCE = new ThrowingFieldSetter2();

    static {
        Registry.register(Registry.typeOf(ModelEntity.class, LayoutUtils5.nest(Registry.typeOf(ModelEntity.class, LayoutUtils5.nest(Registry.typeOf(ModelEntity.class, LayoutUtils5.nest(Registry.typeOf(ModelEntity.class, new ConfigBuilder3(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorUtils.failure(obj);
    }
}
