/*
 * A singleton two-argument consumer whose accept always throws the exception that
 * ExceptionFactory.create builds from its first argument.
 */
package unnamed;

public final class ErrorThrowingHandler14 implements Consumer2 {
    public static final ErrorThrowingHandler14 INSTANCE;

    static {
        ErrorThrowingHandler14 errorThrowingHandler14 = new ErrorThrowingHandler14();
        INSTANCE = errorThrowingHandler14;
        Class<ManagedModel> cls = ManagedModel.class;
        // Runs once, while the class initialises, and registers a wrapped ManagedModel binding
        // with Registry.
        Registry.register(Registry.bind(ManagedModel.class, LayoutUtils5.wrapConfig(Registry.bind(cls, new ConfigBuilder3(1)), 2)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
