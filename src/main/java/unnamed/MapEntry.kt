/*
 * Immutable key and value pair usable wherever a Map.Entry is expected, compared by both fields.
 */
package unnamed

/**
 * Read-only map entry holding a fixed key and value.
 */
class MapEntry(
    override val key: Any?,
    override val value: Any?,
) : Map.Entry<Any?, Any?> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapEntry) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * A null key or value hashes to 0; key hash 1 and value hash 2 give 33.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + value.hashCode()

    override fun toString(): String = "MapEntry(key=$key, value=$value)"
}
