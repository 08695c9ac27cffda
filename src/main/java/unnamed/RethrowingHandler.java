/*
 * Consumer whose accept throws whatever ExceptionFactory.create builds from its first argument;
 * loading the class registers a RegisteredModel binding.
 */
package unnamed;

public final class RethrowingHandler implements Consumer2 {
    public static final RethrowingHandler INSTANCE = new RethrowingHandler();

    static {
        Registry.register(Registry.binding(RegisteredModel.class, new ConfigBuilder3(1)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
