/*
 * Static bound checks that return the checked index, so a call can sit inside an expression, and
 * throw with the offending values in the message otherwise.
 */
package unnamed

/**
 * R8 outlines of checks and throws (see Logger3): list index checks.
 */
object IndexChecks {
    @JvmStatic fun checkIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return index
    }
    @JvmStatic fun checkIndex(index: Int, size: Int, name: String?): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("$name: $index, size: $size")
        return index
    }
    /**
     * Allows index == size, so size 3 accepts 0..3 here while checkIndex accepts only 0..2.
     */
    @JvmStatic fun checkPositionIndex(index: Int, size: Int): Int {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return index
    }
    /**
     * Bounds are tested before order: fromIndex 5, toIndex 2, size 10 throws
     * IllegalArgumentException, but toIndex 11 throws IndexOutOfBoundsException first.
     */
    @JvmStatic fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}
