/*
 * Defines an encoder that rejects every value by throwing, plus a static block that registers
 * nested field metadata when the class loads.
 */
package unnamed;

public final class ThrowingConsumer13 implements ValueEncoder{
    public static final ThrowingConsumer13 INSTANCE;

    @Override
    public final void encode(Object o, Object o2) {
        // Never returns. It throws whatever ExceptionFactory.fromObject builds from the first
        // argument, and the second argument is unused.
        throw ExceptionFactory.fromObject(o);
    }

    static {
        INSTANCE = new ThrowingConsumer13();
        final Class<ProtoField> class1 = ProtoField.class;
        final Class<ProtoField> class2 = ProtoField.class;
        final Class<ProtoField> class3 = ProtoField.class;
        // Entries nest innermost first: a FieldTag(1) entry, then wrappers with indexes 2, 3 and
        // 4.
        Registry.register(Registry.entry(ProtoField.class, Registry.withIndex(Registry.entry(class3, Registry.withIndex(Registry.entry(class2, Registry.withIndex(Registry.entry(class1, new FieldTag(1)), 2)), 3)), 4)));
    }
}
