/*
 * Holds a read-only copy of header-style string lists, built once in init, and serves it through
 * StringPropertyStore. Lookups give only a key's first value. Equality and hashing use the entry
 * set that keySet returns, so two locked stores with equal entries compare equal.
 */
package unnamed

import java.util.Collections

abstract class AbstractHeaders(initialData: Map<String, List<String>>) : StringPropertyStore {

    val headers: Map<String, List<String>>

    override val isLocked: Boolean
        get() = true

    override fun forEach(listener: (key: String, values: List<String>) -> Unit) {
        headers.forEach { listener(it.key, it.value) }
    }

    override fun isEmpty(): Boolean = headers.isEmpty()

    override fun keySet(): Set<Map.Entry<String, List<String>>> =
        Collections.unmodifiableSet(headers.entries)

    /**
     * Null both when the key is absent and when its list is empty.
     */
    override fun get(key: String): String? = headers.get(key)?.firstOrNull()

    override val isEnabled: Boolean
        get() = headers.get("Content-Encoding") != null

    init {
        val tempMap = CaseInsensitiveMap<String, List<String>>()
        for ((key, value) in initialData) {
            // Each list is copied into a new ArrayList, so later changes to the caller's lists do
            // not reach headers.
            tempMap[key] = ArrayList(value)
        }
        headers = tempMap
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is StringPropertyStore || !other.isLocked) {
            return false
        }

        return keySet() == other.keySet()
    }

    override fun hashCode(): Int {
        var result = true.hashCode()
        result = 961 * result + keySet().hashCode()
        return result
    }
}
