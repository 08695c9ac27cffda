/*
 * Mutable holder pairing a pending DocumentContext with a raw HashMap cache.
 */
package unnamed;

import java.util.HashMap;

public final class CacheState {
    public DocumentContext pending = null;
    public final HashMap cache = new HashMap();
}
