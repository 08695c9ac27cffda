/*
 * Immutable holder that pairs a bitmap with a metadata map and a size value supplied by the
 * caller; nothing here derives the size from the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapCacheEntry {
    public final Bitmap bitmap;
    public final Map metadata;
    public final int size;

    public BitmapCacheEntry(Bitmap bitmap, Map metadata, int i) {
        this.bitmap = bitmap;
        this.metadata = metadata;
        this.size = i;
    }
}
