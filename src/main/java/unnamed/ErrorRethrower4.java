/*
 * A singleton ErrorHandler2 whose write never returns normally; loading the class also registers a
 * FirstModel factory once.
 */
package unnamed;

public final class ErrorRethrower4 implements ErrorHandler2 {
    public static final ErrorRethrower4 INSTANCE = new ErrorRethrower4();

    static {
        ReflectionUtils.register(ReflectionUtils.createFactory(FirstModel.class, new TypeFactoryOne(1)));
    }

    @Override
    public final void write(Object value, Object extra) {
        throw ErrorUtils.rethrow(value);
    }
}
