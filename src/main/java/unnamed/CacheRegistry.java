/*
 * Holds one shared ConcurrentHashMap, created once during class initialization and reachable by
 * every caller.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry
{
    public static final ConcurrentHashMap cache;

    static {
        cache = new ConcurrentHashMap();
    }
}
