/*
 * Wraps a WrappedEntry so equality and hashing follow the wrapped value.
 */
package unnamed

class ValueWrapper(val value: WrappedEntry) : Keyed {
    override fun equals(other: Any?): Boolean {
        return other is ValueWrapper && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode() * 31
    }
}
