/*
 * Exposes one raw-typed HashMap through a static field for program-wide sharing.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedRegistry {
    public static final HashMap CACHE = new HashMap();
}
