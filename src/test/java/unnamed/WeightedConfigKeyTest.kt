/*
 * Builds two WeightedConfigKeys with null as first argument and the same identity FloatTransform,
 * and requires their hash codes to be equal.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Keys without a weight hash like any other, so equal ones find each other in hash tables.
 */
class WeightedConfigKeyTest {
    @Test
    fun keyWithoutWeightHashes() {
        val config = FloatTransform { it }
        assertEquals(WeightedConfigKey(null, config).hashCode(), WeightedConfigKey(null, config).hashCode())
    }
}
