/*
 * On class initialization it registers a three-level binding for BoundModel, and its accept always
 * throws an exception built from its first argument.
 */
package unnamed;

public final class TypeRegistryStub implements PairConsumer {
    public static final TypeRegistryStub INSTANCE = new TypeRegistryStub();

    static {
        Registry.register(Registry.bind(BoundModel.class, TypeWrappers.wrap(Registry.bind(BoundModel.class, TypeWrappers.wrap(Registry.bind(
                BoundModel.class, new BaseBinding(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.createException(obj);
    }
}
