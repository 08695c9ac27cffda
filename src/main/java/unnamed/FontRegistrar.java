/*
 * Registers font bytes with PAG and returns the family name, caching the result per font name. The
 * bytes go into a .ttf file under the given directory, written only when the file's length differs
 * from the data. The file is then registered. Failures return null and are not cached, so the next
 * call tries again.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import org.libpag.PAGFont;

public abstract class FontRegistrar {
    /**
     * Maps a font name to its registered family; only non-blank families are stored.
     */
    public static final ConcurrentHashMap<String, String> fontCache = new ConcurrentHashMap<>();
    public static final LogCategory logger = LogCategory.Codec;

    public static String registerFont(File directory, String fontName, byte[] data) {
        // Throws NullPointerException when data is null.
        data.getClass();
        String cached = fontCache.get(fontName);
        if (cached != null) {
            return cached;
        }
        File targetFile = new File(directory, fontName.concat(".ttf"));
        // File.length is 0 for a missing file, so a missing file is written unless the data is
        // empty. An existing file of the same length is reused as it is.
        if (targetFile.length() != (long) data.length) {
            boolean written;
            try {
                File parentFile = targetFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FilesKt.writeBytes(targetFile, data);
                written = true;
            } catch (Throwable e) {
                written = false;
            }
            if (!written) {
                Logger5.warn(logger, "font write failed: %s", targetFile.getAbsolutePath());
                return null;
            }
        }
        String family = "packaging-font/".concat(fontName);
        PAGFont font;
        try {
            font = PAGFont.RegisterFont(targetFile.getAbsolutePath(), 0, family, "Regular");
        } catch (Throwable e) {
            font = null;
        }
        if (font != null) {
            // Keep the requested family name when the font reports none
            String fontFamily = font.fontFamily;
            if (fontFamily != null && !StringsKt.isBlank(fontFamily)) {
                family = fontFamily;
            }
        } else {
            // A failed registration clears the family, which leads to the warning and the null
            // return below.
            family = null;
        }
        if (family != null && !StringsKt.isBlank(family)) {
            fontCache.put(fontName, family);
            Logger5.info(logger, "registered font %s as family '%s'", fontName, family);
            return family;
        }
        Logger5.warn(logger, "PAGFont.RegisterFont returned no family for %s", fontName);
        return null;
    }
}
