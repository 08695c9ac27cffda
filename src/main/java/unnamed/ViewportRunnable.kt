/*
 * Captures both offsets at construction and writes them onto the renderer together when run,
 * wherever it was posted from.
 */
package unnamed

/**
 * Runs on the GL thread: the offsets reach the shader's uWidthOffset and uHeightOffset on the
 * next frame.
 */
class ViewportRunnable(
    private val renderer: CompositionFilterRender,
    private val widthOffset: Float,
    private val heightOffset: Float
) : Runnable {
    override fun run() {
        renderer.widthOffset = widthOffset
        renderer.heightOffset = heightOffset
    }
}
