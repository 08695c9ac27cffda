/*
 * Two-argument consumer whose accept always throws the exception that ExceptionFactory builds from
 * its first argument. Its static initializer also installs a nested chain of RegisteredModel
 * bindings in the Registry.
 */
package unnamed;

public final class ReflectionFailureHandler implements Consumer2 {

    public static final ReflectionFailureHandler INSTANCE;

    static {
        ReflectionFailureHandler handler = new ReflectionFailureHandler();
        INSTANCE = handler;
        Registry.install(Registry.bind(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegisteredModel.class, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override
    public void accept(Object value, Object other) {
        // The second argument is ignored; only the first shapes the thrown exception.
        throw ExceptionFactory.forValue(value);
    }
}
