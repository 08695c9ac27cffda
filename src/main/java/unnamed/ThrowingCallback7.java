/*
 * A two-argument consumer that never completes normally: `accept` always throws the exception that
 * `ExceptionFactory` builds from its first argument. Loading the class also installs a nested
 * registry entry keyed on `LwfModel`, exactly once.
 */
package unnamed;

public final class ThrowingCallback7 implements Consumer2 {

    public static final ThrowingCallback7 INSTANCE = new ThrowingCallback7();

    static {
        Registry.install(Registry.entry(LwfModel.class, LayoutUtils5.nest(Registry.entry(LwfModel.class, LayoutUtils5.nest(Registry.entry(LwfModel.class, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object model, Object other) {
        // The second argument is ignored.
        throw ExceptionFactory.forValue(model);
    }
}
