/*
 * Compares SavedByEntry instances built with no arguments with each other, and with one whose
 * userName is set, in both directions.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Entries whose fields were never set compare equal, and unequal to one with a name.
 */
class SavedByEntryTest {
    @Test
    fun entriesWithUnsetFieldsCompareWithoutThrowing() {
        val named = SavedByEntry()
        named.userName = "a"
        assertEquals(SavedByEntry(), SavedByEntry())
        assertFalse(named == SavedByEntry())
        assertFalse(SavedByEntry() == named)
    }
}
