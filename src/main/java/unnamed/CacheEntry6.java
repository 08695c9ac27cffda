/*
 * Tracks one cache key's state for two values: the constructor derives two clean and two ".tmp"
 * dirty file entries from the key through cache.a.e. snapshot hands out a DiskLruSnapshot only
 * while the entry is readable, has no current editor and is not a zombie.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry6 {
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final String key;
    public final zv4 cache;
    public boolean readable;
    public DiskLruEditor currentEditor;
    public int sequenceNumber;
    public boolean zombie;

    public CacheEntry6(zv4 cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int prefixLength = fileBuilder.length();

        // one clean file and one ".tmp" dirty file per value
        for (int pos = 0; pos < 2; ++pos) {
            fileBuilder.append(pos);
            this.cleanFiles.add(cache.a.e(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            this.dirtyFiles.add(cache.a.e(fileBuilder.toString()));
            // Truncating back to prefixLength restores the "key." prefix so names don't pile up:
            // for key "img" this yields "img.0", "img.0.tmp", then "img.1", "img.1.tmp".
            fileBuilder.setLength(prefixLength);
        }
    }

    public final DiskLruSnapshot snapshot() {
        if (!this.readable || this.currentEditor != null || zombie) {
            return null;
        }

        ArrayList<FileConstants> files = this.cleanFiles;

        for (FileConstants file : files) {
            // If cache.p.r rejects any clean file, the entry is removed from the cache and null is
            // returned; an IOException from that removal is swallowed, so the caller still just
            // sees null.
            if (!this.cache.p.r(file)) {
                try {
                    this.cache.remove(this);
                } catch (IOException ignored) {
                }
                return null;
            }
        }

        // The counter rises once for each snapshot handed out.
        ++this.sequenceNumber;

        return new DiskLruSnapshot(
            this.cache,
            this
        );
    }
}
