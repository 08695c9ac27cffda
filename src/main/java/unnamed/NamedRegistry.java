/*
 * Takes the registry map and name from a RegistryConfig. The map reference is kept as given, and
 * AppDatabase's simple class name is used when the configured name is null.
 */
package unnamed;

import java.util.HashMap;

public final class NamedRegistry {
    public final HashMap registry;
    public final String name;

    public NamedRegistry(RegistryConfig config) {
        HashMap configRegistry = config.registry;
        String configName = config.name;
        String resolvedName;
        if (configName == null) {
            resolvedName = AppDatabase.class.getSimpleName();
        } else {
            resolvedName = configName;
        }
        this.registry = configRegistry;
        this.name = resolvedName;
    }
}
