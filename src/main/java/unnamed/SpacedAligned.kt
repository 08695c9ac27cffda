/*
 * Places children along one axis with a fixed dp gap, clamping each child so it ends inside the
 * available size, then optionally shifts the whole run by an offset chosen from the leftover
 * space. layout does the work, and arrange calls it with left-to-right direction. With reverse set
 * and right-to-left direction, placement starts from the last index.
 */
package unnamed

internal class SpacedAligned(
    val spacing: Float,
    val reverse: Boolean,
    val overflowPlacer: ((Int, LayoutDirection) -> Int)?
) : LayoutCallback2, FloatReducer {

    val resolvedSpacing = spacing

    override fun defaultScale(): Float {
        return resolvedSpacing
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacedAligned) return false

        return Dp.b(spacing, other.spacing) &&
                reverse == other.reverse &&
                overflowPlacer == other.overflowPlacer
    }

    override fun layout(
        density: DensityScale,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        positions: IntArray
    ) {
        if (sizes.isEmpty()) return
        val spacingPx = density.dpToPxInt(spacing)
        var consumed = 0
        var spacingApplied = 0

        if (reverse && layoutDirection == LayoutDirection.Rtl) {
            for (index in sizes.indices.reversed()) {
                val size = sizes[index]
                // Clamping keeps the child inside; with totalSize 100, size 30 and consumed 80,
                // the position becomes 70, overlapping the previous child.
                positions[index] = minOf(consumed, totalSize - size)
                // The gap shrinks to whatever room remains, so it reaches zero once a child
                // touches the end.
                spacingApplied = minOf(spacingPx, totalSize - positions[index] - size)
                consumed = positions[index] + size + spacingApplied
            }
        } else {
            for ((index, size) in sizes.withIndex()) {
                positions[index] = minOf(consumed, totalSize - size)
                spacingApplied = minOf(spacingPx, totalSize - positions[index] - size)
                consumed = positions[index] + size + spacingApplied
            }
        }

        // Drops the trailing gap; sizes 20 and 30 with a 10px gap in 100 end at consumed 70, so
        // used is 60 and the placer gets 40.
        val used = consumed - spacingApplied
        val placer = overflowPlacer
        if (placer != null && used < totalSize) {
            val offset = placer(totalSize - used, layoutDirection)
            for (index in positions.indices) {
                positions[index] += offset
            }
        }
    }

    override fun arrange(
        density: DensityScale,
        totalSize: Int,
        sizes: IntArray,
        positions: IntArray
    ) {
        layout(density, totalSize, sizes, LayoutDirection.Ltr, positions)
    }

    override fun hashCode(): Int {
        val base = ObfuscationHelpers.hashBoolean(spacing.hashCode() * 31, 31, reverse)
        return base + (overflowPlacer?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val prefix = if (reverse) "" else "Absolute"
        return "${prefix}Arrangement#spacedAligned(${Dp.c(spacing)}, $overflowPlacer)"
    }
}
