/*
 * A map that drops its least recently accessed entry once it holds more than maxSize entries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap {
    public final int maxSize;

    public LruCache(int i) {
        // The initial capacity keeps maxSize entries under the 0.75 load factor; for example, 3
        // gives 4. The true argument selects access order, so each read refreshes an entry.
        super((int) (i * 1.3333334f), 0.75f, true);
        if (i >= 1) {
            this.maxSize = i;
        } else {
            Logger3.fail("Cache size cannot be smaller than 1");
            throw null;
        }
    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > this.maxSize;
    }
}
