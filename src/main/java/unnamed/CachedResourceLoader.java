/*
 * Loads a resource from a url once, then serves it from a static ConcurrentHashMap that all
 * callers share. On a miss it opens a stream, parses it with strict mode off, closes the stream in
 * a finally block, and caches the result.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CachedResourceLoader {
    public final static ConcurrentHashMap CACHE;
    static {
        CACHE = new ConcurrentHashMap();
    }

    public CachedResourceLoader(){
    }

    public static LoadedResource load(String url) {
        try {
            LoadedResource cached = (LoadedResource)CACHE.get(url);
            if (cached != null) {
                return cached;
            }
            PendingActions fetcher = new PendingActions((byte)0);
            BufferedInputStream stream = null;
            try {
                stream = PendingActions.openStream(url);
                fetcher.strictMode = false;
                cached = fetcher.parse(stream);
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
            // The entry is keyed by the parsed resource's name, not by the url argument.
            CACHE.put(cached.name, cached);
            return cached;
        } catch (Throwable thrown) {
            // Checked exceptions from opening or parsing leave unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
