package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A value whose label is still null hashes, so it can go into a hash set as equals allows.
 */
class LabeledValueTest {
    @Test
    fun valueWithoutLabelHashes() {
        val set = hashSetOf(LabeledValue())
        assertTrue(LabeledValue() in set)
    }
}
