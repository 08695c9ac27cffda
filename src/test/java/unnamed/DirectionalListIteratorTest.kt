/*
 * Iterates a three-element list through DirectionalListIterator, built with 0 and 1, and checks
 * that set() writes where next() last read.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * set() replaces the element that next() has just returned, as a list iterator does.
 */
class DirectionalListIteratorTest {
    @Test
    fun setAfterNextReplacesTheReturnedElement() {
        val list = mutableListOf<Any?>("a", "b", "c")
        val iterator = DirectionalListIterator(list, 0, 1)
        assertEquals("a", iterator.next())
        iterator.set("x")
        assertEquals(listOf("x", "b", "c"), list)

        // This skips "b", so the second set() must land on index 2.
        iterator.next()
        assertEquals("c", iterator.next())
        iterator.set("z")
        assertEquals(listOf("x", "b", "z"), list)
    }
}
