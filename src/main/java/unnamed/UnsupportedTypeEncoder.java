/*
 * Consumer2 that refuses every value: accept always throws the exception that
 * ExceptionFactory.unsupported builds for it. Loading the class also registers a nested tag map
 * for EncodedRecord, built with tags 3, 4 and 5.
 */
package unnamed;

public final class UnsupportedTypeEncoder implements Consumer2 {

    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    static {
        Class<EncodedRecord> type = EncodedRecord.class;
        Class<EncodedRecord> type2 = EncodedRecord.class;
        ReflectionUtils.register(ReflectionUtils.entryMapOf(EncodedRecord.class, FieldTags.withTag(ReflectionUtils.entryMapOf(type2, FieldTags.withTag(ReflectionUtils.entryMapOf(type, new FieldTag(3)), 4)), 5)));
    }

    @Override
    public void accept(Object fieldValue, Object ctx) {
        throw ExceptionFactory.unsupported(fieldValue);
    }
}
