/*
 * Holds one ConcurrentHashMap created with the object and exposed only through the public field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
