/*
 * Shared Consumer2 whose accept throws the exception ExceptionFactory builds from its first
 * argument and ignores the second. Loading the class also registers a nested RegisteredModel
 * entry.
 */
package unnamed;

public final class ErrorThrowingHandler8 implements Consumer2 {
    public static final ErrorThrowingHandler8 INSTANCE = new ErrorThrowingHandler8();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }

    static {
        Config3 config = new Config3(1);
        Registry.register(Registry.entry(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.entry(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.entry(RegisteredModel.class, config), 2)), 3)));
    }
}
