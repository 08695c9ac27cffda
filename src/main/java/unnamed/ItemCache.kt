/*
 * Keeps the latest CacheItem per key in a concurrent map. A new key is inserted, and an existing
 * entry is replaced only when version, url, path, checksum or timestamp differ.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ItemCache(kind: Byte) {
    val entries: ConcurrentHashMap<String, CacheItem> = when (kind.toInt()) {
        1 -> ConcurrentHashMap()
        else -> ConcurrentHashMap(16)
    }

    fun putItem(item: CacheItem?) {
        // Null items and items without a key are ignored.
        val candidate = item ?: return
        val key = candidate.key ?: return
        val existing = entries[key]
        if (existing == null) {
            entries[key] = candidate
            // A TypeConverter built with code 16 follows an insert and one with code 17 follows a
            // replacement; an unchanged item builds none.
            TypeConverter(16, 1)
        } else {
            val changed = candidate.version != existing.version ||
                candidate.url != existing.url ||
                candidate.path != existing.path ||
                candidate.checksum != existing.checksum ||
                candidate.timestamp != existing.timestamp
            if (changed) {
                entries[key] = candidate
                TypeConverter(17, 1)
            }
        }
    }
}
