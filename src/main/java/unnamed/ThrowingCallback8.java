/*
 * A two-argument consumer that ignores its value and always throws the error that RuntimeHelpers
 * builds for the key.
 */
package unnamed;

public final class ThrowingCallback8 implements Consumer2 {
    public static final ThrowingCallback8 INSTANCE = new ThrowingCallback8();

    @Override
    public final void accept(Object key, Object value) {
        // Never returns normally; the caller gets the exception for any key.
        throw RuntimeHelpers.errorFor(key);
    }

    static {
        // Runs once at class initialization, when INSTANCE is first used, and registers an entry
        // for RegisteredModel with config 1.
        Consumer3 entry = Registry.createEntry(RegisteredModel.class, new RegistryEntryConfig(1));
        Registry.register(entry);
    }
}
