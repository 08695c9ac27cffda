/*
 * At class load, registers ProtoField seven times, starting from a ProtoFieldMap(1) and tagging
 * the result with 2 through 7 between successive registrations, then seals the registry. As a
 * Consumer2, accept never returns normally: it throws whatever ExceptionFactory builds from the
 * first argument.
 */
package unnamed;

public final class PjfRegistrar implements Consumer2 {
    public static final PjfRegistrar INSTANCE = new PjfRegistrar();

    static {
        Registry.seal(Registry.register(ProtoField.class, Registry.tag(Registry.register(ProtoField.class, Registry.tag(Registry.register(ProtoField.class, Registry.tag(Registry.register(ProtoField.class, Registry.tag(Registry.register(ProtoField.class, Registry.tag(Registry.register(ProtoField.class, Registry.tag(Registry.register(ProtoField.class, new ProtoFieldMap(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw ExceptionFactory.create(value);
    }
}
