/*
 * Shared Consumer2 whose accept always throws the exception ExceptionFactory.create builds from
 * its first argument; loading the class also installs a Registry binding for BoundModel.
 */
package unnamed;

public final class ErrorThrowingConsumer2 implements Consumer2 {
    public static final ErrorThrowingConsumer2 instance = new ErrorThrowingConsumer2();

    static {
        Class<BoundModel> cls = BoundModel.class;
        Registry.install(Registry.bind(cls, LayoutUtils5.createSnapshot(Registry.bind(cls, LayoutUtils5.createSnapshot(Registry.bind(cls, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
