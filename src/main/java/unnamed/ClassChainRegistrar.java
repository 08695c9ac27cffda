/*
 * Singleton whose class initializer builds a nested chain of RegisteredModel links and installs it
 * in Registry once, on first class load. Its consumer method only throws.
 */
package unnamed;

public final class ClassChainRegistrar implements Consumer2 {
    public static final ClassChainRegistrar INSTANCE;

    static {
        INSTANCE = new ClassChainRegistrar();
        // Built inside out: the innermost link wraps ConfigBuilder3(1), and each of the ten
        // LayoutUtils5.indexed calls around it adds an index from 2 up to 11. Each index wraps one
        // of eleven links in all.
        Registry.install(Registry.link(RegisteredModel.class,
                LayoutUtils5.indexed(Registry.link(RegisteredModel.class,
                LayoutUtils5.indexed(Registry.link(RegisteredModel.class,
                LayoutUtils5.indexed(Registry.link(RegisteredModel.class,
                LayoutUtils5.indexed(Registry.link(RegisteredModel.class,
                LayoutUtils5.indexed(Registry.link(RegisteredModel.class,
                LayoutUtils5.indexed(Registry.link(RegisteredModel.class,
                LayoutUtils5.indexed(Registry.link(RegisteredModel.class,
                LayoutUtils5.indexed(Registry.link(RegisteredModel.class,
                LayoutUtils5.indexed(Registry.link(RegisteredModel.class,
                LayoutUtils5.indexed(Registry.link(RegisteredModel.class, new ConfigBuilder3(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // accept never returns normally: it throws what ExceptionFactory.create builds from the
        // first argument, and the second argument is ignored.
        throw ExceptionFactory.create(first);
    }
}
