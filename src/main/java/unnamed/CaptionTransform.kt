/*
 * Caption offset, scale and rotation; the empty constructor gives offset (0.5, 0.5), scale 1 and
 * rotation 0.
 */
package unnamed

data class CaptionTransform(
    @JvmField
    val offset: Point2D,
    @JvmField
    val scale: Float,
    @JvmField
    val rotation: Float,
) {
    constructor() : this(
        offset = Point2D(0.5F, 0.5F),
        scale = 1.0F,
        rotation = 0.0F
    )
}
