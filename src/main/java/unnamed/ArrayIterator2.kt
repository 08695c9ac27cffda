/*
 * Walks either a ListSource2 or a descriptor's elements from position 0 upward, and kind (1 for
 * the list, 0 for the descriptor) decides which cast and which counter rule hasNext and next use.
 */
package unnamed

class ArrayIterator2 : Iterator<Any?> {
    val kind: Byte
    val source: Any
    var index: Int

    constructor(list: ListSource2) {
        this.kind = 1
        this.source = list
        this.index = 0
    }

    constructor(descriptor: GeneratedDescriptor) {
        this.kind = 0
        this.source = descriptor
        this.index = descriptor.elementCount
    }

    override fun hasNext(): Boolean {
        return when (kind.toInt()) {
            0 -> index > 0
            else -> index < (source as ListSource2).size
        }
    }

    override fun next(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val descriptor = source as GeneratedDescriptor
                // The counter runs down while reads run up: with 3 elements, index goes 3, 2, 1
                // and i reads 0, 1, 2, and hasNext turns false once index reaches 0.
                val i = descriptor.elementCount - index--
                descriptor.elements[i]
            }
            else -> {
                (source as ListSource2)[index++]
            }
        }
    }
}
