package unnamed;

import java.util.HashMap;

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): the builder of a database's settings, NamedRegistry (com.dbflow5.config.DatabaseConfig.Builder).
 */
public final class RegistryConfig {
    /** The settings of single tables, by model class. */
    public final HashMap registry = new HashMap();
    /** The database name; null keeps the name of the database class. */
    public String name;
}
