/*
 * Registers a serializer entry for RegisteredModel once when the class loads; accept always throws
 * an exception built from its first argument.
 */
package unnamed;

public final class ModelTypeRegistration implements Consumer2 {
    public static final ModelTypeRegistration INSTANCE = new ModelTypeRegistration();

    static {
        BuiltInSerializerProvider.register(BuiltInSerializerProvider.entry(RegisteredModel.class, LayoutUtils5.wrap(BuiltInSerializerProvider.entry(RegisteredModel.class, new Quaternion(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
