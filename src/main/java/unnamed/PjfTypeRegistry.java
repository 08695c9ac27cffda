/*
 * A singleton Consumer2 whose accept always throws the exception that ExceptionFactory.g builds
 * from the encoder. The static block creates the instance, then passes ProtoField.class and
 * ProtoFieldMap(1) through nested Registry calls with 2 and 3, ending in Registry.x.
 */
package unnamed;

public final class PjfTypeRegistry implements Consumer2 {
    public static final PjfTypeRegistry INSTANCE;

    @Override
    public final void accept(Object encoder, Object value) {
        throw ExceptionFactory.g(encoder);
    }

    static {
        PjfTypeRegistry pjfTypeRegistry = new PjfTypeRegistry();
        INSTANCE = pjfTypeRegistry;
        Class<ProtoField> clazz = ProtoField.class;
        Class<ProtoField> clazz2 = ProtoField.class;
        Registry.x(Registry.h(clazz, Registry.l(Registry.h(clazz2, Registry.l(Registry.h(ProtoField.class, new ProtoFieldMap(1)), 2)), 3)));
    }
}
