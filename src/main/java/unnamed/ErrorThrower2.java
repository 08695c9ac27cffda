/*
 * A shared Consumer2 whose accept always throws the error that ErrorUtils.createError builds from
 * its first argument, ignoring the second.
 */
package unnamed;

public final class ErrorThrower2 implements Consumer2 {
    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        Class<EncodedField> cls = EncodedField.class;
        Class<EncodedField> cls2 = EncodedField.class;
        // Runs once when the class loads; the built result is not stored anywhere.
        Cunit3.build(Cunit3.bind(EncodedField.class, Cunit3.withTag(Cunit3.bind(cls2, Cunit3.withTag(Cunit3.bind(cls, new FieldNumber(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorUtils.createError(obj);
    }
}
