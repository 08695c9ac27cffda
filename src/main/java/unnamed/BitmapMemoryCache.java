package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface BitmapMemoryCache {

    void clear();

    BitmapValue get(MemoryCache$Key memoryCache$Key);

    /**
     * Stores the bitmap under the key together with an accompanying map.
     */
    void put(MemoryCache$Key memoryCache$Key, Bitmap bitmap, Map map);

    void trimMemory(int i2);
}
