/*
 * Presents a KeyValueMap as a read-only set: mode 0 treats elements as map entries, any other mode
 * as keys. Both modes report the map's size and hand iteration to MappedIterator with flag 0 or 1.
 */
package unnamed

import kotlin.collections.AbstractSet

class MapView(
    private val map: KeyValueMap,
    private val mode: Byte
) : AbstractSet<Any?>() {

    override val size: Int get() = when(mode.toInt()) {
        0 -> map.size
        else -> map.size
    }

    override operator fun iterator(): Iterator<Any?> = when(mode.toInt()) {
        0 -> MappedIterator(map, 0)
        else -> MappedIterator(map, 1)
    }

    override fun contains(elem: Any?): Boolean {
        return when (mode.toInt()) {
            0 -> {
                // In entry mode, any element that is not a Map.Entry is never a member.
                if (elem !is Map.Entry<*, *>) {
                    false
                } else {
                    val value = map[elem.key]
                    if (value != null) {
                        value == elem.value
                    } else {
                        // A missing value counts only when the key is mapped to null
                        elem.value == null && map.containsKey(elem.key)
                    }
                }
            }
            else -> map.backingMap.containsKey(elem)
        }
    }
}
