/*
 * Consumer whose accept always throws the exception ExceptionFactory builds from its first
 * argument, ignoring the second. Loading the class runs a chain of four nested RegisteredModel
 * binds with indices 2 to 4 between them, then seals the result.
 */
package unnamed;

public final class ThrowingBiConsumer7 implements Consumer2 {
    public static final ThrowingBiConsumer7 INSTANCE = new ThrowingBiConsumer7();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.fromValue(obj);
    }

    static {
        Class<RegisteredModel> cls = RegisteredModel.class;
        Registry.seal(Registry.bind(cls, LayoutUtils5.withIndex(Registry.bind(cls, LayoutUtils5.withIndex(Registry.bind(cls, LayoutUtils5.withIndex(Registry.bind(cls, new ConfigBuilder3(1)), 2)), 3)), 4)));
    }
}
