/*
 * Registers RegisteredModel three times in a nested chain when the class loads, and exposes a
 * shared Consumer2 whose accept always throws.
 */
package unnamed;

public final class FailingHandler implements Consumer2 {
    public static final FailingHandler INSTANCE = new FailingHandler();

    @Override
    public final void accept(Object msg, Object arg1) {
        // Every call throws the exception ExceptionFactory.unsupported builds from the first
        // argument; the second argument is ignored.
        throw ExceptionFactory.unsupported(msg);
    }

    static {
        Class<RegisteredModel> outerType = RegisteredModel.class;
        Class<RegisteredModel> middleType = RegisteredModel.class;
        Class<RegisteredModel> innerType = RegisteredModel.class;
        // The inner registration is wrapped with 2 and registered again, then wrapped with 3 and
        // registered a third time. Only that outermost result is finished.
        Registry inner = Registry.register(innerType, new ConfigBuilder3(1));
        LayoutUtils5 wrappedInner = LayoutUtils5.wrap(inner, 2);
        Registry middle = Registry.register(middleType, wrappedInner);
        LayoutUtils5 wrappedMiddle = LayoutUtils5.wrap(middle, 3);
        Registry.finish(Registry.register(outerType, wrappedMiddle));
    }
}
