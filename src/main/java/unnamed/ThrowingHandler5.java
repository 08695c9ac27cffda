/*
 * A consumer whose accept always throws the exception that ExceptionFactory builds from the first
 * argument; the second argument is ignored. Loading the class also registers extension info for
 * six nested ProtoField wrappers, seeded with ProtoFieldSeed(1) and indexed 2 through 6.
 */
package unnamed;

public final class ThrowingHandler5 implements Consumer2 {

    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    static {
        Class<ProtoField> fieldClass = ProtoField.class;
        Class<ProtoField> fieldClass1 = ProtoField.class;
        Class<ProtoField> fieldClass2 = ProtoField.class;
        Class<ProtoField> fieldClass3 = ProtoField.class;
        Class<ProtoField> fieldClass4 = ProtoField.class;
        TableRecords.registerExtensionInfo(TableRecords.wrap(ProtoField.class,
                TableRecords.withIndex(TableRecords.wrap(fieldClass4,
                TableRecords.withIndex(TableRecords.wrap(fieldClass3, TableRecords.withIndex(TableRecords.wrap(fieldClass2, TableRecords.withIndex(TableRecords.wrap(fieldClass1, TableRecords.withIndex(TableRecords.wrap(fieldClass, new ProtoFieldSeed(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object toStringOwner, Object index) {
        throw ExceptionFactory.create(toStringOwner);
    }
}
