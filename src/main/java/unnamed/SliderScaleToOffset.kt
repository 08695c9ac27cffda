/*
 * Maps a value within the range to an x offset between the two referenced offsets, which are read
 * fresh on every call.
 */
package unnamed

import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

class SliderScaleToOffset(
    val range: ClosedFloatingPointRange<Float>,
    val startRef: Ref.FloatRef,
    val endRef: Ref.FloatRef
) : (Float) -> Float {

    override fun invoke(scale: Float): Float {
        val start = range.start
        val end = range.endInclusive
        val startOffsetX = startRef.element
        val endOffsetX = endRef.element

        val rangeWidth = end - start
        // A zero-width range maps to the start offset rather than dividing by zero.
        val fraction = if (rangeWidth == 0f) 0f else (scale - start) / rangeWidth

        // With range 0..10, value 15 gives 1.5, which is clamped to 1, so offsets 20 and 120 yield
        // 120.
        val clampedFraction = fraction.coerceIn(0f, 1f)

        return lerp(startOffsetX, endOffsetX, clampedFraction)
    }
}
