/*
 * Singleton Consumer2 whose accept throws the exception ExceptionFactory.forValue builds from its
 * first argument; loading the class also registers a RegisteredModel entry.
 */
package unnamed;

public final class ThrowingFieldSetter implements Consumer2 {
    public static final ThrowingFieldSetter INSTANCE;

    static {
        ThrowingFieldSetter throwingFieldSetter = new ThrowingFieldSetter();
        INSTANCE = throwingFieldSetter;
        Registry.register(Registry.entry(RegisteredModel.class, new ConfigBuilder3(1)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.forValue(obj);
    }
}
