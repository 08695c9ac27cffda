/*
 * Loading the class registers a RegisteredModel entry built by nesting three createEntry calls.
 * accept always throws the exception that ExceptionFactory builds from its first argument.
 */
package unnamed;

public final class ModelRegistrar2 implements Consumer2 {
    public static final ModelRegistrar2 INSTANCE = new ModelRegistrar2();

    static {
        Registry.register(Registry.createEntry(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.createEntry(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.createEntry(RegisteredModel.class, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
