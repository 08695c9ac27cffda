/*
 * A stateless shared Consumer2 whose accept always throws the exception that
 * ExceptionFactory.unexpected builds for its first argument. Loading the class also assembles a
 * field specification over ProtoFieldTag, with nested annotate and tag calls numbered 1 through 6,
 * before FieldSpecs.finish.
 */
package unnamed;

public final class ExceptionThrower6 implements Consumer2 {
    public static final ExceptionThrower6 INSTANCE = new ExceptionThrower6();

    static {
        Class<ProtoFieldTag> tagClass1 = ProtoFieldTag.class;
        Class<ProtoFieldTag> tagClass2 = ProtoFieldTag.class;
        Class<ProtoFieldTag> tagClass3 = ProtoFieldTag.class;
        Class<ProtoFieldTag> tagClass4 = ProtoFieldTag.class;
        Class<ProtoFieldTag> tagClass5 = ProtoFieldTag.class;
        FieldSpecs.finish(FieldSpecs.annotate(ProtoFieldTag.class,
                FieldSpecs.tag(FieldSpecs.annotate(tagClass5,
                FieldSpecs.tag(FieldSpecs.annotate(tagClass4, FieldSpecs.tag(FieldSpecs.annotate(tagClass3, FieldSpecs.tag(FieldSpecs.annotate(tagClass2, FieldSpecs.tag(FieldSpecs.annotate(tagClass1, new ProtoFieldMap(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument plays no part in the exception.
        throw ExceptionFactory.unexpected(obj);
    }
}
