/*
 * A singleton Consumer2 whose accept throws whatever ExceptionFactory.create returns for the first
 * argument; the second argument is not used.
 */
package unnamed;

public final class ThrowingSerializer7 implements Consumer2 {
    public static final ThrowingSerializer7 INSTANCE = new ThrowingSerializer7();

    static {
        ProtoFieldMap protoFieldMap = new ProtoFieldMap(1);
        // Registers a ProtoFieldMap built with 1, wrapped in six ProtoField fieldEntry layers with
        // indices 2 through 6 applied between them.
        Registry.register(Registry.fieldEntry(ProtoField.class, Registry.withIndex(Registry.fieldEntry(ProtoField.class, Registry.withIndex(Registry.fieldEntry(ProtoField.class, Registry.withIndex(Registry.fieldEntry(ProtoField.class, Registry.withIndex(Registry.fieldEntry(ProtoField.class, Registry.withIndex(Registry.fieldEntry(ProtoField.class, protoFieldMap), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object fieldConsumer, Object protoBuilder) {
        throw ExceptionFactory.create(fieldConsumer);
    }
}
