package unnamed

import java.util.Locale
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
class SampleStats {
    var max: Long = 0

    var min: Long = 0

    var mean: Long = 0

    var median: Long = 0

    var variance: Double = 0.0

    var sumOfSquaredDiffs: Double = 0.0

    var count: Long = 0

    /**
     * Locale.US keeps the decimal separator a dot whatever the device locale. Variance prints with
     * six decimals.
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
