/*
 * A shared Consumer2 whose accept always throws the exception ExceptionFactory.create builds from
 * the first argument; the second argument is ignored. Loading the class runs the static block,
 * which registers nested Registry.bind results for RegisteredModel.
 */
package unnamed;

public final class ThrowingHandler20 implements Consumer2 {

    public static final ThrowingHandler20 INSTANCE = new ThrowingHandler20();

    static {
        Registry.register(Registry.bind(RegisteredModel.class, RegistrySnapshots.snapshot(Registry.bind(RegisteredModel.class, RegistrySnapshots.snapshot(Registry.bind(RegisteredModel.class, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override
    public void accept(Object p0, Object p1) {
        throw ExceptionFactory.create(p0);
    }
}
