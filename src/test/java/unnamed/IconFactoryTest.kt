package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * digestPrefix gives the first 16 hex chars of the SHA-256 digest.
 */
class IconFactoryTest {
    @Test
    fun digestPrefixReturnsTheFirstSixteenHexCharsOfSha256() {
        assertEquals("ba7816bf8f01cfea", IconFactory.digestPrefix("abc".toByteArray()))
    }
}
