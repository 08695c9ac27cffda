/*
 * Same always-throwing write as ReadOnlyBinder, with a class-load registration for FirstModel
 * instead.
 */
package unnamed;

public final class ReadOnlyTypeBinder implements ErrorHandler2 {
    public static final ReadOnlyTypeBinder INSTANCE = new ReadOnlyTypeBinder();

    @Override
    public final void write(Object target, Object argument) {
        throw ErrorUtils.createError(target);
    }

    static {
        Class<FirstModel> cls = FirstModel.class;
        // Four bindChained calls are nested. The innermost uses TypeFactoryOne(1), and each result
        // is wrapped with 2, then 3, then 4 before the outermost binding is installed.
        Registry.install(Registry.bindChained(cls, Registry.wrap(Registry.bindChained(cls, Registry.wrap(Registry.bindChained(cls, Registry.wrap(Registry.bindChained(cls, new TypeFactoryOne(1)), 2)), 3)), 4)));
    }
}
