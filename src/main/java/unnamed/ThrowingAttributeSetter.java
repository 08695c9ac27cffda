/*
 * A two-argument consumer that rejects every call by throwing the error ErrorUtils.failure builds
 * from its first argument. When the class loads, it registers one entry built from five nested
 * ModelEntity type lookups.
 */
package unnamed;

public final class ThrowingAttributeSetter implements Consumer2 {
    public static final ThrowingAttributeSetter INSTANCE = new ThrowingAttributeSetter();

    static {
        Registry.register(Registry.typeOf(ModelEntity.class, LayoutUtils5.nest(Registry.typeOf(ModelEntity.class, LayoutUtils5.nest(Registry.typeOf(ModelEntity.class, LayoutUtils5.nest(Registry.typeOf(ModelEntity.class, LayoutUtils5.nest(Registry.typeOf(ModelEntity.class, new ConfigBuilder3(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorUtils.failure(obj);
    }
}
