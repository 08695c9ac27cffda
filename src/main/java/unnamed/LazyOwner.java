/*
 * Singleton two-argument consumer whose accept always throws the exception built from its first
 * argument; the static block runs a registry lookup once, at class initialization.
 */
package unnamed;

public final class LazyOwner implements Consumer2 {
    public static final LazyOwner INSTANCE;

    static {
        LazyOwner obj = new LazyOwner();
        INSTANCE = obj;
        Registry.lookup(Registry.typeOf(LwfModel.class, LayoutUtils5.argument(Registry.typeOf(LwfModel.class, LayoutUtils5.argument(Registry.typeOf(LwfModel.class, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object first, final Object second) {
        throw ExceptionFactory.errorFor(first);
    }
}
