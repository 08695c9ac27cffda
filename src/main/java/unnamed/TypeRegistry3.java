/*
 * A singleton whose class initialization registers a BoundModel binding and whose accept rejects
 * every pair.
 */
package unnamed;

public final class TypeRegistry3 implements PairConsumer {
    /**
     * Assigned before the static block runs, since Java runs static initializers in textual order.
     */
    public static final TypeRegistry3 INSTANCE = new TypeRegistry3();

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws, so no pair is ever accepted.
        throw ExceptionFactory.createException(obj);
    }

    static {
        // Registers the nested three-level binding once, on first class load.
        Registry.register(Registry.bind(BoundModel.class, TypeWrappers.wrap(Registry.bind(BoundModel.class, TypeWrappers.wrap(Registry.bind(
                BoundModel.class, new BaseBinding(1)), 2)), 3)));
    }
}
