/*
 * Handler whose write always throws the error built by ErrorUtils.createError for the target.
 * Loading the class also installs a registry binding for ProviderType.
 */
package unnamed;

public final class ReadOnlyBinder implements ErrorHandler2 {
    public static final ReadOnlyBinder INSTANCE = new ReadOnlyBinder();

    @Override
    public final void write(Object target, Object argument) {
        throw ErrorUtils.createError(target);
    }

    static {
        // Runs once per class load, after INSTANCE is assigned.
        Registry.install(Registry.bind(ProviderType.class, new IntArgFactory(1)));
    }
}
