/*
 * An error state that pairs an optional painter with its ImageErrorResult; factory returns that
 * same painter.
 */
package unnamed

internal data class ImageErrorState(
    val painter: ImagePainter?,
    val result: ImageErrorResult,
) : ProviderFactory2 {
    override val factory: ImagePainter?
        get() = painter

    override fun toString(): String = "Error(painter=$painter, result=$result)"
}
