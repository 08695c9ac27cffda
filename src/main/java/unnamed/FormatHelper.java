/*
 * Removing a key that the format does not hold has no effect, so each helper can run whether or
 * not an earlier attempt set that key.
 */
package unnamed;

import android.media.MediaFormat;

/**
 * Drops codec keys that an earlier configure attempt set on a reused MediaFormat (VideoDecoder);
 * MediaFormat.removeKey exists from API 29.
 */
public final class FormatHelper {
    public static void removeAllowFrameDrop(MediaFormat format) {
        format.removeKey("allow-frame-drop");
    }

    public static void removeColorFormat(MediaFormat format) {
        format.removeKey("color-format");
    }
}
