/*
 * Read side of a process-wide map of upload URLs, keyed by upload type and file identity, with
 * entries expiring 30 minutes after savedAt.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FileResultCache {
    private final static long CACHE_TTL_MS = 30 * 60 * 1000L;
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static String getCachedValue(UploadFileType cacheType, File file) {
        String key = buildCacheKey(cacheType, file);
        CachedUploadUrl cacheEntry = (CachedUploadUrl) cache.get(key);
        if (cacheEntry == null) {
            return null;
        }
        // An entry exactly 1,800,000 ms old is still returned; one a millisecond older is removed
        // and reported as a miss.
        if (System.currentTimeMillis() - cacheEntry.savedAt <= CACHE_TTL_MS) {
            return cacheEntry.url;
        } else {
            cache.remove(buildCacheKey(cacheType, file));
            return null;
        }
    }

    public static String buildCacheKey(UploadFileType cacheType, File file) {
        // Size and modification time are part of the key, so a file of 1024 bytes at /a.mp4
        // modified at 5000 gets key "<name>:/a.mp4:1024:5000", and editing the file changes it.
        return cacheType.name() + ":" + file.getPath() + ":" + file.length() + ":" + file.lastModified();
    }
}
