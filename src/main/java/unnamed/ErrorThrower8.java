package unnamed;

/**
 * Singleton two-argument consumer whose accept never returns normally: it throws what
 * ExceptionFactory.create builds from the first argument. Class initialization also seals a
 * Registry chain for ProtoField.
 */
public final class ErrorThrower8 implements Consumer2 {
    public static final ErrorThrower8 INSTANCE = new ErrorThrower8();

    static {
        Class<ProtoField> cls = ProtoField.class;
        Class<ProtoField> cls2 = ProtoField.class;
        // The innermost binding wraps a ProtoFieldMap(1), then gets tags 2 and 3 before seal.
        Registry.seal(Registry.bind(cls, Registry.withTag(Registry.bind(cls2, Registry.withTag(Registry.bind(cls, new ProtoFieldMap(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
