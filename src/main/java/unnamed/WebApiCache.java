package unnamed;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;

public abstract class WebApiCache {
    /**
     * Created once when the class loads, so per-request folders can be made under it.
     */
    public static final File cacheDir = new File(AppFolders.getRootDir(), "webapi");
    public static final LogCategory cacheType = LogCategory.NetworkCache;

    static {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    // Clears any earlier cache folder for this request and returns a file inside a fresh one.
    public static File getCacheFile(HexDigits requestSignature, String ext) {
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
    public static String buildCacheKey(HexDigits requestSignature) {
        String path = requestSignature.getPath();
        List list = requestSignature.queryParams;
        // A null list gives the bare path. Path "/a" with [k1, v1, k2, v2] gives "/a/v1/v2".
        int size = list != null ? list.size() / 2 : 0;
        String suffix = "";
        for (int i = 0; i < size; i++) {
            StringBuilder builder = new StringBuilder(suffix).append('/');
            if (list == null) {
                throw new IndexOutOfBoundsException();
            }
            suffix = builder.append((String) list.get((i * 2) + 1)).toString();
        }
        return path.concat(suffix);
    }
}
