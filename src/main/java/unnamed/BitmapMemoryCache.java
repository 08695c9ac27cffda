/*
 * Contract for an in-memory bitmap cache keyed by Coil memory-cache keys, supporting put, get,
 * clear and trimming by an integer level.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache.Key;

import java.util.Map;

public interface BitmapMemoryCache {

    void clear();

    BitmapValue get(Key memoryCache$Key);

    void put(Key memoryCache$Key, Bitmap bitmap, Map map);

    void trimMemory(int i2);
}
