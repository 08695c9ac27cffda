/*
 * A shared Consumer2 whose accept always throws the error that ErrorUtils.asThrowable builds from
 * its first argument; the second argument is ignored. Loading the class also runs a static block
 * that builds a nested Registry binding for RegisteredModel and installs it.
 */
package unnamed;

/**
 * 始终抛出异常的Consumer2，类加载时完成注册
 */
public final class ThrowingConsumer5 implements Consumer2 {
    public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorUtils.asThrowable(obj);
    }

    static {
        Class<RegisteredModel> cls = RegisteredModel.class;
        Class<RegisteredModel> cls2 = RegisteredModel.class;
        Class<RegisteredModel> cls3 = RegisteredModel.class;
        // The innermost bind wraps a ConfigBuilder3; each outer level wraps the previous one
        // through createSnapshot with 2, 3 and then 4.
        Registry.install(Registry.bind(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.bind(cls3, LayoutUtils5.createSnapshot(Registry.bind(cls2, LayoutUtils5.createSnapshot(Registry.bind(cls, new ConfigBuilder3(1)), 2)), 3)), 4)));
    }
}
