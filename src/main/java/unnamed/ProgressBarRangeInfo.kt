/*
 * Describes a progress bar's current value, its float range and a step count. Equality and hashing
 * cover all three, and Indeterminate is a shared zero-valued instance.
 */
package unnamed

import kotlin.ranges.ClosedFloatingPointRange

class ProgressBarRangeInfo(
    @JvmField
    val current: Float,
    @JvmField
    val range: ClosedFloatingPointRange<Float>,
    steps: Int
) {
    /**
     * Steps are narrowed to Byte, so values outside -128..127 wrap; for example, 300 becomes 44.
     * Equality compares the narrowed value.
     */
    val steps: Byte = steps.toByte()

    init {
        // Only NaN is rejected; current is not checked against range.
        require(!current.isNaN()) { "current must not be NaN" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false
        return current == other.current && range == other.range && steps == other.steps
    }

    override fun hashCode(): Int {
        return (current.hashCode() * 31 + range.hashCode()) * 31 + steps
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }

    companion object {
        @JvmField
        val Indeterminate = ProgressBarRangeInfo(0f, 0f..0f, 0)
    }
}
