/*
 * At class load, registers ProtoFieldMap(1) wrapped in ProtoField four times, with nest levels 2,
 * 3 and 4. bind always throws the exception ExceptionFactory builds from its first argument, key.
 */
package unnamed;

public final class ProtoFieldNestedBindingRegistrar implements FieldBinder {
    public static final ProtoFieldNestedBindingRegistrar INSTANCE = new ProtoFieldNestedBindingRegistrar();

    static {
        Registry.register(Registry.wrap(ProtoField.class, Registry.nest(Registry.wrap(ProtoField.class, Registry.nest(Registry.wrap(ProtoField.class, Registry.nest(Registry.wrap(ProtoField.class, new ProtoFieldMap(1)), 2)), 3)), 4)));
    }

    @Override
    public void bind(Object key, Object field) {
        throw ExceptionFactory.newException(key);
    }
}
