/*
 * Runs one of three operations against a shared dt6 cache, chosen by the mode byte given at
 * construction, each using the stored offset and count. Mode 0 calls cache.w.n with the flag true,
 * mode 1 removes the offset from cache.y while holding the cache's monitor, and any other byte
 * value calls cache.w.o. An IOException in mode 0 or the default mode goes to cache.a(2, 2, e)
 * instead of escaping.
 */
package unnamed;

import java.io.IOException;

public final class DiskCacheTask extends ycd {
    public final dt6 cache;
    public final int offset;
    public final int count;
    public final byte $mode;

    public DiskCacheTask(String name, dt6 cache, int offset, int count, byte mode) {
        super(name, true);
        this.$mode = mode;
        this.cache = cache;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final long a() {
        dt6 cache = this.cache;
        switch ($mode) {
            case 0:
                try {
                    // lets the IOException catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.w.n(offset, count, true);
                } catch (java.io.IOException e) {
                    cache.a(2, 2, e);
                }
                return -1L;

            case 1:
                h65 observer = cache.k;
                // Null check on cache.k: a null value throws NullPointerException here.
                observer.getClass();
                // Mode 1 needs a nonzero count; with zero it throws instead of removing anything.
                if (this.count != 0) {
                    // Locking the cache keeps this removal from interleaving with other code that
                    // synchronizes on the same object.
                    synchronized (cache) {
                        cache.y.remove(this.offset);
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    }
                    return -1L;
                }
                throw null;

            default:
                try {
                    // lets the IOException catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    int offset = this.offset;
                    int length = this.count;
                    if (length != 0) {
                        cache.w.o(offset, length);
                    } else {
                        throw null;
                    }
                } catch (java.io.IOException e) {
                    cache.a(2, 2, e);
                }
                return -1L;
        }
    }
}
