/*
 * Singleton two-argument consumer whose accept throws the exception ExceptionFactory builds from
 * the first argument. Loading the class commits a nested RegisteredType binding.
 */
package unnamed;

public final class ClassRegistrar implements Consumer2 {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        // The innermost binding wraps ConfigBuilder3(1). Snapshots numbered 2 to 5 each wrap and
        // rebind the level below, and only the outermost binding is committed.
        Registry.commit(Registry.bind(RegisteredType.class,
                LayoutUtils5.createSnapshot(Registry.bind(RegisteredType.class,
                        LayoutUtils5.createSnapshot(Registry.bind(RegisteredType.class,
                                LayoutUtils5.createSnapshot(Registry.bind(RegisteredType.class,
                                        LayoutUtils5.createSnapshot(Registry.bind(RegisteredType.class,
                                                new ConfigBuilder3(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // The second argument is ignored.
        throw ExceptionFactory.create(first);
    }
}
