package unnamed;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;
import okhttp3.HttpUrl;

public abstract class WebApiCache {
    /**
     * Created once when the class loads, so per-request folders can be made under it.
     */
    public static final File cacheDir = new File(AppFolders.getCacheFolder(), "webapi");
    public static final LogCategory cacheType = LogCategory.NetworkCache;

    static {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    // Clears any earlier cache folder for this request and returns a file inside a fresh one.
    public static File getCacheFile(HttpUrl requestSignature, String ext) {
        File file = new File(WebApiCache.cacheDir, buildCacheKey(requestSignature));
        if (file.exists()) {
            LogCategory category = AppFolders.util;
            FilesKt.deleteRecursively(file);
        }
        // Recreated after any deletion so the returned file's parent exists.
        file.mkdirs();
        // ext is used as the file name inside the request folder.
        return new File(file, ext);
    }

    // The list holds alternating entries; only every second one is appended to the key.
    public static String buildCacheKey(HttpUrl requestSignature) {
        String path = requestSignature.encodedPath();
        // A null list gives the bare path. Path "/a" with [k1, v1, k2, v2] gives "/a/v1/v2".
        int size = requestSignature.querySize();
        String suffix = "";
        for (int i = 0; i < size; i++) {
            StringBuilder builder = new StringBuilder(suffix).append('/');
            suffix = builder.append(safeSegment(requestSignature.queryParameterValue(i))).toString();
        }
        return path.concat(suffix);
    }

    // Keeps a query value as a single folder name inside the cache folder.
    private static String safeSegment(String value) {
        if (value == null) {
            return null;
        }
        String s = value.replace('/', '_');
        if (s.equals(".") || s.equals("..")) {
            return s.replace('.', '_');
        }
        return s;
    }
}
