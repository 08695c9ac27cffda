/*
 * Consumer2 singleton whose class initialisation registers a nested binding chain with
 * NetworkModule, and whose accept always throws.
 */
package unnamed;

public final class ModelRegistrar implements Consumer2 {

    public static final ModelRegistrar INSTANCE = new ModelRegistrar();

    static {
        // Built inside out: a bind of RegisteredModel to ConfigBuilder3(1) is snapshotted with 2
        // and bound again, the same is repeated with 3 and 4, and the fourth bind is registered.
        NetworkModule.register(NetworkModule.bind(RegisteredModel.class,
                LayoutUtils5.createSnapshot(
                        NetworkModule.bind(RegisteredModel.class,
                                LayoutUtils5.createSnapshot(
                                        NetworkModule.bind(RegisteredModel.class,
                                                LayoutUtils5.createSnapshot(
                                                        NetworkModule.bind(RegisteredModel.class,
                                                                new ConfigBuilder3(1)
                                                        ), 2
                                                )
                                        ), 3
                                )
                        ), 4
                )
        ));
    }

    @Override
    public final void accept(Object entry, Object property) {
        // Every call throws whatever ExceptionFactory.create builds from entry; property is not
        // used.
        throw ExceptionFactory.create(entry);
    }
}
