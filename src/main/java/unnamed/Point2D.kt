package unnamed

/**
 * A pair of float coordinates: a caption's relative position on the canvas (0.5, 0.5 is the
 * centre), or a per-axis scale (x for width, y for height).
 */
data class Point2D(
    @JvmField
    val x: Float,
    @JvmField
    val y: Float,
)
