package unnamed

/**
 * An image to show with its content description: given as a [PainterSpec] (a Painter) or a
 * [VectorSpec] (an ImageVector).
 */
sealed class ImageSpec
