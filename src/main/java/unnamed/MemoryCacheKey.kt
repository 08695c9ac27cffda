/*
 * A cache key whose identity is its key string plus an extras map stored through
 * CollectionUtils.toImmutableMap; equals, hashCode and toString all read both.
 */
package unnamed

class MemoryCacheKey(val key: String, extras: Map<Any?, Any?>) {
    val extras: Map<Any?, Any?> = CollectionUtils.toImmutableMap(extras)
    /**
     * Equality and hash both depend on extras, so extras must not change while a key is held in a
     * hash map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // null and other types fail the is-check. The same key with extras {} and with {size=1}
        // counts as two different keys.
        return if (other !is MemoryCacheKey) false else other.key == key && other.extras == extras
    }

    override fun hashCode(): Int {
        var result: Int = key.hashCode()
        // Combines the two hashes in the usual 31-multiplier way, matching the fields equals
        // compares.
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
