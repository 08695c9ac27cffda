/*
 * A singleton Consumer2 that throws the exception built from its first argument. On class load it
 * registers one ProtoField entry, tagged 2, over a ProtoFieldMap(1).
 */
package unnamed;

public final class ExceptionThrowingHandler2 implements Consumer2 {
    public static final ExceptionThrowingHandler2 INSTANCE = new ExceptionThrowingHandler2();

    @Override
    public final void accept(Object p, Object t) {
        throw ExceptionFactory.create(p);
    }

    static {
        Class<ProtoField> clazz = ProtoField.class;
        Registry.register(Registry.entry(ProtoField.class, Registry.withTag(Registry.entry(clazz, new ProtoFieldMap(1)), 2)));
    }
}
