/*
 * Error consumer: accept builds an exception from its first argument through
 * ExceptionFactory.create and throws it, ignoring the second argument. When the class loads,
 * TaggedValue is first registered through chained Registry calls.
 */
package unnamed;

public final class ThrowingErrorHandler3 implements Consumer2 {
    public static final ThrowingErrorHandler3 INSTANCE = new ThrowingErrorHandler3();

    static {
        Class<TaggedValue> cls = TaggedValue.class;
        Class<TaggedValue> cls2 = TaggedValue.class;
        Registry.wrap(Registry.register(TaggedValue.class, Registry.annotate(Registry.register(cls2, Registry.annotate(Registry.register(cls, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
