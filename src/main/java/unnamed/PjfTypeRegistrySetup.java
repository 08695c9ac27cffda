/*
 * Singleton whose class initialization installs one registry entry nesting ProtoField wrappers at
 * levels 2 and 3 around a ProtoFieldMap of 1. accept always throws.
 */
package unnamed;

public final class PjfTypeRegistrySetup implements Consumer2 {
    public static final PjfTypeRegistrySetup INSTANCE = new PjfTypeRegistrySetup();

    @Override
    public final void accept(Object value, Object other) {
        throw ExceptionFactory.of(value);
    }

    static {
        Registry.install(Registry.wrap(ProtoField.class, Registry.nest(Registry.wrap(ProtoField.class, Registry.nest(Registry.wrap(ProtoField.class, new ProtoFieldMap(1)), 2)), 3)));
    }
}
