/*
 * Adds two code-to-CID pairs to an anonymous FontCharMapping(true) and looks each one up by its
 * code.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * In a CID font, the CID is looked up by the code it was added for.
 */
class FontCharMappingTest {
    @Test
    fun cidLookupByCodeReturnsTheMappedCid() {
        val mapping = object : FontCharMapping(true) {}
        mapping.addCidMapping(5, 300)
        // CID 5 equals the first code, which tells codes and CIDs apart.
        mapping.addCidMapping(7, 5)
        assertEquals(300, mapping.lookupCid(5))
        assertEquals(5, mapping.lookupCid(7))
    }
}
