/*
 * Immutable triple of a weak reference, a map and a long timestamp, stored as given; the weakly
 * referenced object can be collected while this entry still exists.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry2
{
    public final Map entries;
    public final WeakReference reference;
    public final long timestamp;
    
    public CacheEntry2(final WeakReference reference, final Map entries, final long timestamp) {
        this.reference = reference;
        this.entries = entries;
        this.timestamp = timestamp;
    }
}
