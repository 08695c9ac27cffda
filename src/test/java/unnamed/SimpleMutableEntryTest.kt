/*
 * Compares SimpleMutableEntry with AbstractMap.SimpleEntry, through a hash set and by hashCode;
 * Map.Entry defines that hash as key hash XOR value hash, with null counting as 0.
 */
package unnamed

import java.util.AbstractMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Entries hash as every Map.Entry does, so they match other entries in sets, null values included.
 */
class SimpleMutableEntryTest {
    @Test
    fun hashesAsAnyMapEntry() {
        val set = hashSetOf<Any>(AbstractMap.SimpleEntry("a", 1))
        assertTrue(SimpleMutableEntry("a", 1) in set)
        assertEquals(AbstractMap.SimpleEntry<Any?, Any?>("b", null).hashCode(), SimpleMutableEntry("b", null).hashCode())
    }
}
