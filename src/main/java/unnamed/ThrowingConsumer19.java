/*
 * Singleton Consumer2 whose accept ignores its second argument and throws whatever
 * ErrorFactory.unexpected builds from the first. Its static block runs a chained
 * Registry.withAnnotation and withIndex build over ProtoField once, when the class loads.
 */
package unnamed;

public final class ThrowingConsumer19 implements Consumer2 {
    public static final ThrowingConsumer19 INSTANCE = new ThrowingConsumer19();

    // Builds the nested field annotation metadata for this type
    static {
        Class<ProtoField> cls = ProtoField.class;
        Class<ProtoField> cls2 = ProtoField.class;
        Registry.finish(Registry.withAnnotation(ProtoField.class, Registry.withIndex(Registry.withAnnotation(cls2, Registry.withIndex(Registry.withAnnotation(cls, new ProtoFieldImpl(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        throw ErrorFactory.unexpected(arg1);
    }
}
