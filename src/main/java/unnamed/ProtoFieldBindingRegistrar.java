/*
 * At class load, registers ProtoFieldMap(1) wrapped in ProtoField three times, with nest levels 2
 * and 3. bind always throws the exception ExceptionFactory builds from its first argument.
 */
package unnamed;

public final class ProtoFieldBindingRegistrar implements FieldBinder {
    public static final ProtoFieldBindingRegistrar INSTANCE = new ProtoFieldBindingRegistrar();

    static {
        Registry.register(Registry.wrap(ProtoField.class, Registry.nest(Registry.wrap(ProtoField.class, Registry.nest(Registry.wrap(ProtoField.class, new ProtoFieldMap(1)), 2)), 3)));
    }

    @Override
    public void bind(Object registry, Object field) {
        throw ExceptionFactory.newException(registry);
    }
}
