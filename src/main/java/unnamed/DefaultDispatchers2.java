/*
 * Holds the default AppDispatcherHolder, read from DispatcherProvider.DEFAULT during class
 * initialization.
 */
package unnamed;

public abstract class DefaultDispatchers2
{
    public static final AppDispatcherHolder DEFAULT_INSTANCE;
    
    static {
        final DispatcherConfig config = DispatcherDefaults.CONFIG;
        DEFAULT_INSTANCE = DispatcherProvider.DEFAULT;
    }
}
