/*
 * Supplies a shared Consumer2 whose accept always throws the exception ExceptionFactory.create
 * builds from its first argument.
 */
package unnamed;

public final class ErrorThrower7 implements Consumer2 {
    public static final ErrorThrower7 INSTANCE = new ErrorThrower7();

    static {
        Class<ProtoField> fieldClass = ProtoField.class;
        Class<ProtoField> fieldClass2 = ProtoField.class;
        Class<ProtoField> fieldClass3 = ProtoField.class;
        // At class load, registers ProtoField four times, innermost first, applying tags 2, 3 and
        // 4 in between, then freezes the result.
        Registry.freeze(Registry.register(ProtoField.class, Registry.withTag(Registry.register(fieldClass3, Registry.withTag(Registry.register(fieldClass2, Registry.withTag(Registry.register(fieldClass, new ProtoFieldMap(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw ExceptionFactory.create(value);
    }
}
