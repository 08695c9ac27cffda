/*
 * Error handler whose write turns the given state into an exception with ErrorUtils.createError.
 * Its static initialiser registers a nested chain of FirstModel wrappers with ReflectionUtils
 * once, when the class loads.
 */
package unnamed;

public final class ThrowingHandler22 implements ErrorHandler2 {
    public static final ThrowingHandler22 INSTANCE = new ThrowingHandler22();

    static {
        Class<FirstModel> cls = FirstModel.class;
        Class<FirstModel> cls2 = FirstModel.class;
        // Five wrap calls nest around TypeFactoryOne(1), with chain depths 2, 3, 4 and 5 applied
        // from the inside out before the outer result is registered.
        ReflectionUtils.register(ReflectionUtils.wrap(cls, ReflectionUtils.chain(ReflectionUtils.wrap(cls2, ReflectionUtils.chain(ReflectionUtils.wrap(cls2, ReflectionUtils.chain(ReflectionUtils.wrap(cls2, ReflectionUtils.chain(ReflectionUtils.wrap(cls2, new TypeFactoryOne(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void write(Object state, Object holder) {
        // Always throws, so write never returns normally.
        throw ErrorUtils.createError(state);
    }
}
