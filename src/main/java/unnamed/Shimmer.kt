/*
 * Builds a shimmer brush for a size and animation progress, with the highlight color fading to
 * transparent at both ends.
 */
package unnamed

import kotlin.math.max
import kotlin.ranges.coerceAtLeast

public data class Shimmer(
    public val highlightColor: ColorValue,
    public val animationSpec: TransformationWithFilter<Float>,
    public val progressForMaxAlpha: Float = 0.6F,
) {
    public fun createBrush(size: Long, progress: Float): ImageBrush {
        val colors: List<ColorValue> = listOf(highlightColor.copyWithAlpha(0.0F), highlightColor, highlightColor.copyWithAlpha(0.0F))
        // the point (0, 0), both float bit patterns packed into one long
        val center: Long = 0.0F.toRawBits().toLong() shl 32 or (0.0F.toRawBits().toLong() and 4294967295L)
        // The radius scales with the larger of width and height, so 100 at progress 0.5 gives 100,
        // and the 0.01 floor keeps it positive at progress 0.
        val radius: Float = (max(PackedSize.widthOf(size), PackedSize.heightOf(size)) * progress * 2.0F).coerceAtLeast(0.01F)
        return ImageBrush(colors, null, center, radius, 0)
    }
}
