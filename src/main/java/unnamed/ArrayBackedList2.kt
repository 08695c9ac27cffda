package unnamed

import java.util.RandomAccess
import kotlin.math.max

/**
 * A growable list whose elements are kept in an [Array].
 *
 * @param elements the array to store the elements of the list.
 */
internal class ArrayBackedList2
/**
 * Creates a new instance with [elements] as internal storage.
 */
    (
    /**
     * Array to store all the items of this list.
     */
    private var elements: Array<Any?>,
) : RandomAccess {
    /**
     * Size of this list.
     *
     * It is always less than or equal to the size of [elements].
     * The first [size] elements of [elements] contain this list items.
     * The other elements in [elements] do not contain meaningful data.
     */
    private var size = 0

    /**
     * View of this list.
     */
    private var listView: WrappedList2? = null

    // Index must lie in 0..size; only the array bounds are checked. Example: size 3, insert at 1
    // moves slots 1..2 to 2..3.
    fun insert(index: Int, value: Any?) {

        val listSize = size
        val newSize = listSize + 1

        // Growing first gives the shifted tail room in the array.
        if (elements.size < newSize) grow(newSize)

        if (index != listSize) System.arraycopy(elements, index, elements, index + 1, listSize - index)

        elements[index] = value

        size += 1
    }

    fun add(element: Any?) {
        val newSize = size + 1

        if (elements.size < newSize) {
            grow(newSize)
        }

        elements[size] = element
        size += 1
    }

    // The parameter shadows the field: elements.size is the other list's item count, not its array
    // length.
    fun addAll(index: Int, elements: ArrayBackedList2) {

        val insertionLength = elements.size

        // nothing to insert
        if (insertionLength == 0) return

        val listSize = size
        val newSize = listSize + insertionLength

        if (this.elements.size < newSize) {
            grow(newSize)
        }

        if (index != listSize) {
            System.arraycopy(this.elements, index, this.elements, index + insertionLength, listSize - index)
        }


        // elements.elements is the source list's array; this.elements is this list's own.
        System.arraycopy(elements.elements, 0, this.elements, index, insertionLength)
        size += insertionLength
    }

    fun addAll(index: Int, elements: List<Any?>) {
        if (elements.isEmpty()) return

        val insertionLength = elements.size
        val listSize = size
        val newSize = listSize + insertionLength

        if (this.elements.size < newSize) {
            grow(newSize)
        }

        if (index != listSize) {
            System.arraycopy(this.elements, index, this.elements, index + insertionLength, listSize - index)
        }

        for (i in elements.indices) {
            this.elements[index + i] = elements[i]
        }
        size += insertionLength
    }

    // Returns false only for an empty collection; items are written in the collection's iteration
    // order.
    fun addAll(index: Int, elements: Collection<Any?>): Boolean {

        if (elements.isEmpty()) return false

        val insertionLength = elements.size

        val listSize = size
        val newSize = listSize + insertionLength

        if (this.elements.size < newSize) {
            grow(newSize)
        }

        if (index != listSize) {
            System.arraycopy(this.elements, index, this.elements, index + insertionLength, listSize - index)
        }


        var i = 0
        for (element in elements) {
            this.elements[i + index] = element
            i += 1
        }

        size += insertionLength

        return true
    }

    // The view is built on first call and then reused, so every call returns the same instance.
    fun asList(): List<Any?> = listView ?: WrappedList2(1.toByte(), this).also { listView = it }


    /**
     * Removes all elements from this list.
     */
    fun clear() {
        // Used slots are nulled so their objects can be released; capacity is kept.
        for (i in 0 until size) {
            elements[i] = null
        }
        size = 0
    }

    /**
     * Checks if the specified element is contained in this list.
     *
     * @param element the element to search for.
     * @return `true` if the element is contained in this list, `false` otherwise.
     */
    fun contains(element: Any?): Boolean {
        for (i in 0 until size) {
            if (elements[i] == element) return true
        }
        return false
    }

    /**
     * Returns the index of the first occurrence of the specified element in this list,
     * or -1 if this list does not contain the element.
     *
     * @param element the element to search for.
     * @return the index of the first occurrence of the specified element, or -1 if not found.
     */
    fun indexOf(element: Any?): Int {
        for (i in 0 until size) {
            if (element == elements[i]) return i
        }
        return -1
    }

    /**
     * Removes the first occurrence of the specified [element]
     * from this list if it is present.
     *
     * @param element the element to remove.
     * @return `true` if the element was removed, `false` otherwise.
     */
    fun remove(element: Any?): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    /**
     * Removes element at the specified [index].
     *
     * @param index index of the element to remove.
     * @return removed element.
     */
    fun removeAt(index: Int): Any? {
        // No check that index is below size; slots past size hold only nulls.
        val model = elements[index]
        if (index != size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1)
        }
        size -= 1
        // The freed last slot is nulled so it keeps no reference.
        elements[size] = null
        return model
    }

    /**
     * Removes elements from [fromIndex], inclusive, to [toIndex], exclusive.
     */
    fun removeRange(fromIndex: Int, toIndex: Int) {
        // An empty or reversed range leaves the list unchanged. Example: size 5, range 1..3 copies
        // slots 3..4 to 1..2, then nulls 3..4 and size becomes 3.
        if (toIndex > fromIndex) {
            if (toIndex < size) {
                System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex)
            }

            val newSize = size - (toIndex - fromIndex)

            // nullify leftover `size - newSize` to avoid dangling references
            if (newSize <= size - 1) {
                for (index in newSize..< size) {
                    elements[index] = null
                }
            }

            size = newSize
        }
    }


    // Capacity at least doubles, or jumps to minCapacity if that is larger. Example: 4 needing 5
    // gives 8; 0 needing 3 gives 3.
    private fun grow(minCapacity: Int) {
        val oldCapacity = elements.size
        // If doubling overflows to a negative value, max falls back to minCapacity.
        val newCapacity = max(minCapacity, oldCapacity.shl(1))

        val newElements: Array<Any?> = arrayOfNulls<Any?>(newCapacity)
        System.arraycopy(elements, 0, newElements, 0, oldCapacity)
        elements = newElements
    }


}
