/*
 * Pairs a nullable cache key with a Number and compares entries by both.
 */
package unnamed

class MemoryCacheEntry(val memoryCacheKey: String?, val value: Number) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemoryCacheEntry) return false
        return value == other.value && memoryCacheKey == other.memoryCacheKey
    }

    /**
     * Stays consistent with equals: the value's hash times 31, plus the key's hash or 0 for a null
     * key.
     */
    override fun hashCode(): Int = value.hashCode() * 31 + (memoryCacheKey?.hashCode() ?: 0)

    override fun toString(): String = "Entry(value=$value, memoryCacheKey=$memoryCacheKey)"
}
