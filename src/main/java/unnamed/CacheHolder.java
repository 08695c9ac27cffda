/*
 * Holds one process-wide raw ConcurrentHashMap, shared through a static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheHolder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
