/*
 * Adds no state to ItemPayload. Equality needs the same class and passing the superclass check,
 * the hash is 961 times the superclass hash, and toString is the superclass's.
 */
package unnamed

class WrappedBaseRecord(q: Navigator2) : ItemPayload(q) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is WrappedBaseRecord || !super.equals(other)) return false
        return (null == null) == (null == null)
    }

    override fun hashCode(): Int = 31 * 31 * super.hashCode()

    override fun toString(): String = super.toString()
}
