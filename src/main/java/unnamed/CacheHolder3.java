/*
 * Holds one HashMap, created empty for each new instance.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder3 {
    public final HashMap cache;

    public CacheHolder3() {
        super();
        cache = new HashMap();
    }
}
