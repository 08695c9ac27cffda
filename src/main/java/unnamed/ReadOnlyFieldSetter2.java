/*
 * Rejects every write by throwing the exception that ErrorUtils.createException builds for the
 * receiver. On class load it registers a field mapping for FirstModel through ReflectionUtils.
 */
package unnamed;

public final class ReadOnlyFieldSetter2 implements ErrorHandler2 {

    public static final ReadOnlyFieldSetter2 INSTANCE = new ReadOnlyFieldSetter2();

    @Override
    public final void write(Object receiver, Object value) {
        throw ErrorUtils.createException(receiver);
    }

    static {
        TypeFactoryOne typeFactoryOne = new TypeFactoryOne(1);
        Class<FirstModel> cls = FirstModel.class;
        ReflectionUtils.register(ReflectionUtils.mapField(cls, ReflectionUtils.setLevel(ReflectionUtils.mapField(cls, typeFactoryOne), 2)));
    }
}
