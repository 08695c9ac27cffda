/*
 * Serializable set of summary figures for long samples; toString prints every field except
 * sumOfSquaredDiffs.
 */
package unnamed

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
class SampleStats {
    @JvmField
    var max: Long = 0

    @JvmField
    var min: Long = 0

    @JvmField
    var mean: Long = 0

    @JvmField
    var median: Long = 0

    @JvmField
    var variance: Double = 0.0

    @JvmField
    var sumOfSquaredDiffs: Double = 0.0

    @JvmField
    var count: Long = 0

    /**
     * Locale.US keeps the decimal separator in the printed variance the same on every device.
     */
    override fun toString(): String =
        String.format(
            Locale.US,
            "Max:%d Min:%d Mean:%d Median:%d Variance:%f Count:%d",
            max,
            min,
            mean,
            median,
            variance,
            count,
        )
}
