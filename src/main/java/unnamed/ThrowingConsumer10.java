/*
 * A stateless consumer whose accept always throws, built by Preconditions.throwThrowable from its
 * first argument. Loading the class also registers bindings for RegisteredModel.
 */
package unnamed;

public final class ThrowingConsumer10 implements Consumer2 {
    public static final ThrowingConsumer10 INSTANCE = new ThrowingConsumer10();

    // Registers the nested bindings for RegisteredModel when the class is loaded.
    static {
        Class<RegisteredModel> cls = RegisteredModel.class;
        Class<RegisteredModel> cls2 = RegisteredModel.class;
        Class<RegisteredModel> cls3 = RegisteredModel.class;
        // Four nested binds: the innermost wraps ConfigBuilder3(1), each outer level wraps a
        // createSnapshot with 2, 3 and then 4, and the outermost is registered.
        Registry.register(Registry.bind(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.bind(cls3, LayoutUtils5.createSnapshot(Registry.bind(cls2, LayoutUtils5.createSnapshot(Registry.bind(cls, new ConfigBuilder3(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored.
        throw Preconditions.throwThrowable(obj);
    }
}
