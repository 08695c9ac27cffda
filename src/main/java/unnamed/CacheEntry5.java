/*
 * Describes one keyed cache entry: it builds the names of its clean and temporary files under
 * cache.a and formats its recorded lengths as text.
 */
package unnamed;

import java.io.File;

public final class CacheEntry5 {
    public boolean readable;
    public jv4 currentEditor;
    public final xv4 cache;
    public final String key;
    public final long[] lengths;

    public CacheEntry5(xv4 cache, String key) {
        this.cache = cache;
        this.key = key;
        // The array has one slot when cache.g is true and none otherwise; with none,
        // getLengthsString returns an empty string.
        this.lengths = new long[cache.g ? 1 : 0];
    }

    public final File getCleanFile(int fileNumber) {
        return new File(cache.a, this.key + "." + fileNumber);
    }

    public final File getDirtyFile(int fileNumber) {
        return new File(cache.a, this.key + "." + fileNumber + ".tmp");
    }

    public final String getLengthsString() {
        StringBuilder sb = new StringBuilder();
        for (long lengthOfFile : lengths) {
            // Each length gets a leading space, so lengths {12} give " 12".
            sb.append(' ').append(lengthOfFile);
        }
        return sb.toString();
    }
}
