/*
 * Supplies one shared Consumer2 whose accept throws the exception ExceptionFactory.create builds
 * from the first argument; loading the class registers a RegisteredModel binding.
 */
package unnamed;

public final class ErrorThrower4 implements Consumer2 {
    public static final ErrorThrower4 INSTANCE = new ErrorThrower4();

    @Override
    public final void accept(Object value, Object other) {
                        throw ExceptionFactory.create(value);
    }

    static {
                        Class<RegisteredModel> type = RegisteredModel.class;
        Registry.register(Registry.bind(type, LayoutUtils5.createSnapshot(Registry.bind(type, new ConfigBuilder3(1)), 2)));
                    }
}
