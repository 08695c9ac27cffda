/*
 * Singleton two-argument callback whose accept never returns normally: it throws what
 * WebDriverLogic.throwUnexpectedResponse produces from the first argument and ignores the second.
 * Class initialization registers five nested ProtoField entries, wrapped with numbers 2 through 5
 * around an innermost ProtoFieldMap(1).
 */
package unnamed;

public final class ThrowingBiConsumer3 implements ProtoFieldOrBuilder {
    public static final ThrowingBiConsumer3 INSTANCE = new ThrowingBiConsumer3();

    static {
        Class<ProtoField> type1 = ProtoField.class;
        Class<ProtoField> type2 = ProtoField.class;
        Class<ProtoField> type3 = ProtoField.class;
        Class<ProtoField> type4 = ProtoField.class;
        Registry.register(Registry.newField(ProtoField.class, Registry.withNumber(Registry.newField(type4, Registry.withNumber(Registry.newField(type3, Registry.withNumber(Registry.newField(type2, Registry.withNumber(Registry.newField(type1, new ProtoFieldMap(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw WebDriverLogic.throwUnexpectedResponse(obj);
    }
}
