/*
 * Wraps a one-element set in a MappedSet with uppercase and lowercase conversions, adds through
 * the view, removes from the delegate, and checks the size after each change.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The view's size follows its delegate after elements are added or removed, as a live view's must.
 */
class MappedSetTest {
    @Test
    fun sizeFollowsTheDelegate() {
        val delegate = mutableSetOf("a")
        val view = MappedSet<String, String>(delegate, { it.uppercase() }, { it.lowercase() })
        view.add("B")
        assertEquals(2, view.size)
        delegate.remove("a")
        assertEquals(1, view.size)
    }
}
