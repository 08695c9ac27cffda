/*
 * Keeps per-key bookkeeping for a disk cache entry with two value slots. Each slot has a clean
 * file and a temporary dirty file, both derived from the key. a() hands out a pv4 snapshot only
 * when the entry is readable, has no editor, is not a zombie and still has every clean file on
 * disk. Each snapshot handed out raises lockCount.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry4 {
    public final long[] lengths;

    public final ArrayList cleanFiles;

    public final ArrayList dirtyFiles;

    public final wv4 cache;

    public final String key;

    public boolean readable;

    public jv4 editor;

    public boolean zombie;

    public int lockCount;

    /**
     * Builds the names key.0, key.0.tmp, key.1 and key.1.tmp and resolves each through cache.a.e.
     * For key "abc" the clean files are abc.0 and abc.1, and the dirty files are abc.0.tmp and
     * abc.1.tmp.
     */
    public CacheEntry4(wv4 cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        for (int i = 0; i < 2; i++) {
            builder.append(i);
            this.cleanFiles.add(this.cache.a.e(builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(this.cache.a.e(builder.toString()));
            // Truncates back to "key." so the next index is appended to the bare prefix rather
            // than after ".0.tmp".
            builder.setLength(length);
        }
    }

    public final pv4 a() {
        if (!this.readable || this.editor != null || this.zombie) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int i = 0;
        int size = arrayList.size();
        while (true) {
            wv4 diskLruCache = this.cache;
            if (i >= size) {
                // lockCount is raised only after every clean file was found, so a failed lookup
                // never leaves the count increased.
                this.lockCount++;
                return new pv4(diskLruCache, this);
            }
            // A missing clean file makes the entry unusable, so it is dropped.
            if (!diskLruCache.q.r((l0a) arrayList.get(i))) {
                try {
                    // A failure to remove the entry is swallowed, and the caller still gets null.
                    diskLruCache.r(this);
                } catch (IOException ignored) {
                }
                return null;
            }
            i++;
        }
    }
}
