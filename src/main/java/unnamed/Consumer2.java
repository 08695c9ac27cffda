/*
 * Singleton two-argument consumer whose accept always throws an error built from the first
 * argument. Loading the class installs bindings for BoundType.
 */
package unnamed;

public final class Consumer2 implements Consumer2Interface {
    public static final Consumer2 INSTANCE = new Consumer2();

    static {
        Class<BoundType> type = BoundType.class;
        Bindings.install(Bindings.bind(BoundType.class, BindingTransforms.wrap(Bindings.bind(type, new BindingFactory(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ErrorFactory.unexpected(first);
    }
}
