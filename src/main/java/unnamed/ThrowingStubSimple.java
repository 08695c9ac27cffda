/*
 * accept always throws the exception that ExceptionFactory.create builds from the encoder. Loading
 * the class registers a ProtoFieldMap built from ProtoFieldMap(1), wrapped with ProtoField, given
 * index 2 and then wrapped again.
 */
package unnamed;

public final class ThrowingStubSimple implements Consumer2 {
    public static final ThrowingStubSimple INSTANCE = new ThrowingStubSimple();
    
    @Override
    public final void accept(Object encoder, Object value) {
        throw ExceptionFactory.create(encoder);
    }

    static {
        Class<ProtoField> clazz = ProtoField.class;
        ProtoFieldMap pfm = new ProtoFieldMap(1);
        ProtoFieldMap f2h = Registry.wrap(clazz, pfm);
        ProtoFieldMap ll = Registry.withIndex(f2h, 2);
        Registry.register(Registry.wrap(ProtoField.class, ll));
    }
}
