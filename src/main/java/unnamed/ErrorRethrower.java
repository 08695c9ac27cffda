/*
 * A two-argument consumer that throws the exception ErrorFactory builds from its first argument;
 * loading the class also registers a RegisteredModel binding.
 */
package unnamed;

public final class ErrorRethrower implements Consumer2 {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    static {
        Registry.register(Registry.bind(RegisteredModel.class, new BindingFactory(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
