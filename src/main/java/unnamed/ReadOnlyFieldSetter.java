/*
 * Singleton handler whose write ignores the target object and throws whatever
 * ErrorUtils.createException builds from the value. Loading the class also calls
 * ReflectionUtils.register with a lookup built from three nested findField calls on FirstModel.
 */
package unnamed;

/**
 * Handler that throws for every value, so write never returns normally.
 */
public final class ReadOnlyFieldSetter implements ErrorHandler2 {
    public static final ReadOnlyFieldSetter INSTANCE = new ReadOnlyFieldSetter();

    @Override
    public final void write(Object value, Object object) {
        throw ErrorUtils.createException(value);
    }

    static {
        Class fieldGetterClass = FirstModel.class;
        ReflectionUtils.register(ReflectionUtils.findField(fieldGetterClass,
                ReflectionUtils.withIndex(ReflectionUtils.findField(fieldGetterClass,
                ReflectionUtils.withIndex(ReflectionUtils.findField(fieldGetterClass, new TypeFactoryOne(1)), 2)), 3)));
    }
}
