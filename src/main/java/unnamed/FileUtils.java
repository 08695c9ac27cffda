package unnamed;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * File helpers.
 */
public abstract class FileUtils {

    // check if the item's path points to an existing file
    public static final boolean hasLocalFile(CacheItem item) {
        String path = item.localPath;
        // A null or empty path counts as missing without touching the file system.
        return path != null && path.length() != 0 && new File(item.localPath).exists();
    }

    // Reads the whole file; errors are printed and whatever was read so far is returned
    public static byte[] readAllBytes(File file) {
        RandomAccessFile randomAccessFile = null;
        byte[] buffer = null;

        try {
            try {
                randomAccessFile = new RandomAccessFile(file, "r");
                buffer = new byte[(int)randomAccessFile.length()];
                randomAccessFile.readFully(buffer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            try {
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Returns null if opening fails. If reading fails after allocation, the array keeps its
        // full length but may be only partly filled.
        return buffer;
    }
}
