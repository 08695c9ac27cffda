/*
 * accept never returns normally: it ignores the value and throws whatever ExceptionFactory.create
 * builds from the encoder. Loading the class registers one ProtoFieldMap, built from
 * ProtoFieldMap(1) by alternating Registry.wrap with ProtoField and withIndex 2 and 3.
 */
package unnamed;

public final class ThrowingStub implements Consumer2 {
    public static final ThrowingStub INSTANCE = new ThrowingStub();
    
    @Override
    public final void accept(Object encoder, Object value) {
        throw ExceptionFactory.create(encoder);
    }

    static {
        Class<ProtoField> clazz = ProtoField.class;
        ProtoFieldMap pfm = new ProtoFieldMap(1);
        ProtoFieldMap f2h = Registry.wrap(clazz, pfm);
        ProtoFieldMap ll = Registry.withIndex(f2h, 2);
        Class<ProtoField> clazz3 = ProtoField.class;
        ProtoFieldMap h = Registry.wrap(clazz3, ll);
        ProtoFieldMap l = Registry.withIndex(h, 3);
        Registry.register(Registry.wrap(ProtoField.class, l));
    }
}
