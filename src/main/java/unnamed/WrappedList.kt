/*
 * Adapts one of two list types to Kotlin's MutableList: a kind of 0 means the source is an
 * ObjectList, and any other kind means an ArrayBackedList. Every operation branches on kind, casts
 * source, and then either delegates to the source's own method or works directly on its backing
 * array (content or elements) and its size field. Index-based reads, writes and removals are first
 * checked by ObjectListBounds or ArrayBackedListBounds against this wrapper. Iterators and
 * sublists are built around the wrapper itself, with a flag of 0 or 1 that mirrors kind.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
internal class WrappedList(
    type: Byte,
    private val source: Any
) : MutableList<Any?> {
    /**
     * Fixed at construction; if it does not match the real type of source, the first cast in any
     * method throws ClassCastException.
     */
    private val kind: Byte = type

    override val size: Int
        get() = when(this.kind) {
            0.toByte() -> (this.source as ObjectList<*>).size
            else -> (this.source as ArrayBackedList<*>).size
        }

    override fun isEmpty(): Boolean {
        return when(this.kind) {
            0.toByte() -> (this.source as ObjectList<*>).isEmpty()
            else -> (this.source as ArrayBackedList<*>).size == 0
        }
    }

    /**
     * The ObjectList branch treats any non-negative index from indexOf as present.
     */
    override fun contains(element: Any?): Boolean {
        return when(this.kind) {
            0.toByte() -> (this.source as ObjectList<Any?>).indexOf(element) >= 0
            else -> (this.source as ArrayBackedList<Any?>).contains(element)
        }
    }

    /**
     * Stops at the first element that is not found; an empty argument collection yields true.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {
        return when(this.kind) {
            0.toByte() -> {
                val objectList = this.source as ObjectList<Any?>
                var result = true
                for (element in elements) {
                    if (objectList.indexOf(element) < 0) {
                        result = false
                        break
                    }
                }
                result
            }
            else -> {
                val list = this.source as ArrayBackedList<Any?>
                var result = true
                for (element in elements) {
                    if (!list.contains(element)) {
                        result = false
                        break
                    }
                }
                result
            }
        }
    }

    /**
     * After the bounds check, the array-backed branch reads the elements array directly instead of
     * going through a getter.
     */
    override fun get(index: Int): Any? {
        return when(this.kind) {
            0.toByte() -> {
                val objectList = this.source as ObjectList<Any?>
                ObjectListBounds.checkIndex(index, this)
                objectList.get(index)
            }
            else -> {
                val arrayBackedList = this.source as ArrayBackedList<Any?>
                ArrayBackedListBounds.checkIndex(index, this)
                arrayBackedList.elements[index]
            }
        }
    }

    override fun indexOf(element: Any?): Int {
        return when(this.kind) {
            0.toByte() -> (this.source as ObjectList<Any?>).indexOf(element)
            else -> (this.source as ArrayBackedList<Any?>).indexOf(element)
        }
    }

    /**
     * Scans only the first size slots, from the last one down to 0, so spare capacity past size is
     * never inspected. For example, with size 3 and slots [a, b, a], searching for a returns 2.
     * When nothing matches, index ends at -1, which is the not-found result.
     */
    override fun lastIndexOf(element: Any?): Int {
        return when(this.kind) {
            0.toByte() -> {
                val objectList = this.source as ObjectList<*>
                val elements = objectList.content as Array<Any?>?
                var index = objectList.size - 1
                // Null gets its own loop that looks for empty slots; the other loop compares with
                // element's equals against each slot.
                if (element == null) {
                    while (index >= 0 && elements!!.get(index) != null) {
                        index--
                    }
                } else {
                    while (index >= 0 && element != elements!!.get(index)) {
                        index--
                    }
                }
                return index
            }
            else -> {
                val list = this.source as ArrayBackedList<*>
                val list2 = list.elements
                var index = list.size - 1
                while (index >= 0) {
                    if (element == list2[index]) {
                        return index
                    }
                    index--
                }
                -1
            }
        }
    }

    /**
     * Every iterator starts at position 0; only the direction flag differs by kind.
     */
    override fun iterator(): MutableIterator<Any?> {
        return when(this.kind) {
            0.toByte() -> DirectionalListIterator(this, 0, 0)
            else -> DirectionalListIterator(this, 0, 1)
        }
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return when(this.kind) {
            0.toByte() -> DirectionalListIterator(this, 0, 0)
            else -> DirectionalListIterator(this, 0, 1)
        }
    }

    /**
     * startIndex is passed through as given.
     */
    override fun listIterator(startIndex: Int): MutableListIterator<Any?> {
        return when(this.kind) {
            0.toByte() -> DirectionalListIterator(this, startIndex, 0)
            else -> DirectionalListIterator(this, startIndex, 1)
        }
    }

    /**
     * The range is validated before the view is built, so a bad range fails here rather than later
     * inside the view.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        return when(this.kind) {
            0.toByte() -> {
                ObjectListBounds.checkSubListRange(this, fromIndex, toIndex)
                SubListView2(this, fromIndex, toIndex, 0)
            }
            else -> {
                ArrayBackedListBounds.checkSubListRange(this, fromIndex, toIndex)
                SubListView2(this, fromIndex, toIndex, 1)
            }
        }
    }

    /**
     * Always reports true, whichever backing list takes the element.
     */
    override fun add(element: Any?): Boolean {
        when(this.kind) {
            0.toByte() -> ((this.source as ObjectList<Any?>)).add(element)
            else -> ((this.source as ArrayBackedList<Any?>)).add(element)
        }
        return true
    }

    /**
     * An index equal to size is allowed and appends. The ObjectList branch grows storage to at
     * least size + 1, shifts the tail one slot right, writes the element and then increments size.
     * For example, with size 3 and index 1, slots 1 and 2 move to 2 and 3, slot 1 receives the
     * element, and size becomes 4.
     */
    override fun add(index: Int, element: Any?) {
        when(this.kind) {
            0.toByte() -> {
                val objectList = this.source as ObjectList<Any?>
                if (index < 0 || index > objectList.size) {
                    objectList.throwInsertIndexError(index)
                    throw null!!
                } else {
                    val elements = objectList.content
                    val newSize = objectList.size + 1
                    if (elements.size < newSize) {
                        objectList.resizeStorage(newSize, elements)
                    }
                    // content is read again after the possible resize so that the shift and the
                    // write target the current storage.
                    val elementsArray = objectList.content as Array<Any?>
                    // Appending at the end needs no shift.
                    if (index != objectList.size) {
                        elementsArray.copyInto(
                            destination = elementsArray,
                            destinationOffset = index + 1,
                            startIndex = index,
                            endIndex = objectList.size
                        )
                    }
                    elementsArray[index] = element
                    objectList.size++
                }
            }
            else -> (this.source as ArrayBackedList<Any?>).insert(index, element)
        }
    }

    /**
     * Returns whether the size changed, so an empty collection gives false.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        return when(this.kind) {
            0.toByte() -> {
                val objectList = this.source as ObjectList<Any?>
                val originalSize = objectList.size
                for (element in elements) {
                    objectList.add(element)
                }
                originalSize != objectList.size
            }
            else -> {
                val list = this.source as ArrayBackedList<Any?>
                list.addAllCollection(list.size, elements)
            }
        }
    }

    /**
     * The ObjectList branch rejects out-of-range positions and returns false for an empty
     * collection. Otherwise it grows storage to size + n, moves the tail right by n, fills the gap
     * in iteration order and adds n to size once. For example, [a, b] with index 1 and [x, y]: b
     * moves to slot 3, x and y fill slots 1 and 2, giving [a, x, y, b] with size 4.
     */
    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        return when(this.kind) {
            0.toByte() -> {
                val objectList = this.source as ObjectList<Any?>
                if (index < 0 || index > objectList.size) {
                    objectList.throwInsertIndexError(index)
                    throw null!!
                } else if (elements.isEmpty()) {
                    false
                } else {
                    val newSize = objectList.size + elements.size
                    val storage = objectList.content
                    if (storage.size < newSize) {
                        objectList.resizeStorage(newSize, storage)
                    }
                    val elementsArray = objectList.content as Array<Any?>
                    if (index != objectList.size) {
                        elementsArray.copyInto(
                            destination = elementsArray,
                            destinationOffset = elements.size + index,
                            startIndex = index,
                            endIndex = objectList.size
                        )
                    }
                    var i = 0
                    for (element in elements) {
                        // Guards against the counter wrapping past Int.MAX_VALUE into negative
                        // values.
                        if (i < 0) {
                            throw ArithmeticException("Index overflow has happened.")
                        }
                        elementsArray[i + index] = element
                        i++
                    }
                    // size is raised only after every slot is filled, so the new positions are
                    // written before they count as part of the list.
                    objectList.size += elements.size
                    true
                }
            }
            else -> (this.source as ArrayBackedList<Any?>).addAllCollection(index, elements)
        }
    }

    override fun remove(element: Any?): Boolean {
        return when(this.kind) {
            0.toByte() -> (this.source as ObjectList<Any?>).remove(element)
            else -> (this.source as ArrayBackedList<Any?>).remove(element)
        }
    }

    /**
     * Calls remove once for each element of the argument, and reports true only when the size
     * dropped.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        return when(this.kind) {
            0.toByte() -> {
                val objectList = this.source as ObjectList<Any?>
                val originalSize = objectList.size
                for (element in elements) {
                    objectList.remove(element)
                }
                originalSize != objectList.size
            }
            else -> {
                val list = this.source as ArrayBackedList<Any?>
                // The array-backed branch returns false for an empty argument without touching the
                // list.
                if (elements.isEmpty()) {
                    false
                } else {
                    val originalSize = list.size
                    for (element in elements) {
                        list.remove(element)
                    }
                    originalSize != list.size
                }
            }
        }
    }

    /**
     * Walks from the last index down to 0, so each removal shifts only slots that have already
     * been checked. For example, with size 3, removing index 2 and then index 0 never skips an
     * element. The result is true if anything was dropped.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean {
        return when(this.kind) {
            0.toByte() -> {
                val objectList = this.source as ObjectList<*>
                val originalSize = objectList.size
                val elements2 = objectList.content
                for (i in originalSize - 1 downTo 0) {
                    if (!elements.contains(elements2[i])) {
                        objectList.removeAt(i)
                    }
                }
                originalSize != objectList.size
            }
            else -> {
                val list = this.source as ArrayBackedList<*>
                val originalSize = list.size
                for (i in originalSize - 1 downTo 0) {
                    if (!elements.contains(list.elements[i])) {
                        list.removeAt(i)
                    }
                }
                originalSize != list.size
            }
        }
    }

    override fun clear() {
        when(this.kind) {
            0.toByte() -> (this.source as ObjectList<*>).clear()
            else -> (this.source as ArrayBackedList<*>).clear()
        }
    }

    /**
     * Returns the value that was replaced. Both branches write straight into the backing array
     * after the bounds checks, leaving size unchanged.
     */
    override fun set(index: Int, element: Any?): Any? {
        return when(this.kind) {
            0.toByte() -> {
                val objectList = this.source as ObjectList<Any?>
                ObjectListBounds.checkIndex(index, this)
                if (index < 0 || index >= objectList.size) {
                    objectList.throwIndexError(index)
                    throw null!!
                } else {
                    val elementsArray = objectList.content as Array<Any?>
                    val previous = elementsArray[index]
                    elementsArray[index] = element
                    previous
                }
            }
            else -> {
                val list = this.source as ArrayBackedList<Any?>
                ArrayBackedListBounds.checkIndex(index, this)
                val elements = list.elements
                val previous = elements[index]
                elements[index] = element
                previous
            }
        }
    }

    /**
     * The index is checked against the wrapper before removal is delegated, and the removed
     * element is returned.
     */
    override fun removeAt(index: Int): Any? {
        return when(this.kind) {
            0.toByte() -> {
                val objectList = this.source as ObjectList<Any?>
                ObjectListBounds.checkIndex(index, this)
                objectList.removeAt(index)
            }
            else -> {
                val list = this.source as ArrayBackedList<Any?>
                ArrayBackedListBounds.checkIndex(index, this)
                list.removeAt(index)
            }
        }
    }
}
