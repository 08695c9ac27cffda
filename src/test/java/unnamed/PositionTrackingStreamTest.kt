package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Test

/**
 * A zero-byte read gives an empty array, not end of stream.
 */
class PositionTrackingStreamTest {
    @Test
    fun readBytesOfZeroGivesAnEmptyArray() {
        val stream = PositionTrackingStream("abc".byteInputStream())
        assertArrayEquals(ByteArray(0), stream.readBytes(0))
    }
}
