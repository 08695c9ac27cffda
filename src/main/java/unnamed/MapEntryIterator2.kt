/*
 * Iterates over an ArrayBackedMap by index and returns itself as each entry, so no entry object is
 * allocated. The key, value, setValue, equals and hashCode members read the container at the
 * current index while retained is true. Each call to next moves that index, so a returned entry
 * always shows the newest position. remove deletes the element at the index and moves both the
 * index and the end bound back by one.
 */
package unnamed

internal class MapEntryIterator2(
    private val container: ArrayBackedMap
) : MutableIterator<Map.Entry<Any?, Any?>>, MutableMap.MutableEntry<Any?, Any?> {
    /** Index in [container] of the element returned by a call to [next]. */
    private var index = -1
    /** Index of the last element that [next] may return. */
    private var lastIndex = container.size - 1
    /** `true` after a call to [next] until the entry gets removed. */
    private var retained = false

    /**
     * lastIndex is set at construction and changes only in remove; for size 3 it is 2, so next
     * returns indexes 0 to 2.
     */
    override operator fun hasNext() = index < lastIndex

    override operator fun next(): Map.Entry<Any?, Any?> {
        if (!hasNext()) throwNoSuchElement()
        index++
        retained = true
        return this
    }

    override fun remove() {
        // remove is allowed once per next, because it clears retained.
        if (!retained) throwIllegalState()
        container.removeAt(index)
        // Moving back makes the next call to next return the element that shifted into the removed
        // slot.
        index--
        lastIndex--
        retained = false
    }

    override val key: Any?
        get() = if (retained) container.keyAt(index) else error("This container does not support retaining Map.Entry objects")
    override val value: Any?
        get() = if (retained) container.valueAt(index) else error("This container does not support retaining Map.Entry objects")

    override fun setValue(newValue: Any?): Any? =
        if (retained) container.setValueAt(index, newValue)
        else error("This container does not support retaining Map.Entry objects")

    override fun equals(other: Any?): Boolean =
        if (retained) other is Map.Entry<*, *>
            && other.key == container.keyAt(index) && other.value == container.valueAt(index)
        else error("This container does not support retaining Map.Entry objects")

    /**
     * Follows the Map.Entry contract: key hash xor value hash, with null counted as 0.
     */
    override fun hashCode(): Int =
        if (retained) (container.keyAt(index)?.hashCode() ?: 0) xor (container.valueAt(index)?.hashCode() ?: 0)
        else error("This container does not support retaining Map.Entry objects")

    override fun toString(): String = "$key=$value"
}
