/*
 * Runnable that picks chroma keys at the stored x and y on the filter render's offscreen
 * processor, passing appendKey and false through. It hands any non-null result to the callback.
 */
package unnamed

class ChromaKeyRenderTask(
    private val filterRender: CompositionFilterRender,
    private val x: Float,
    private val y: Float,
    private val appendKey: Boolean,
    private val callback: ChromaKeyPicker
) : Runnable {
    override fun run() {
        val glOffscreenRenderer: GlOffscreenRenderer = filterRender.offScreenRenderer
        
        // Perform chroma key picking
        val result: FloatArray? = glOffscreenRenderer.processor.pickChromaKeysManually(
            x, y, appendKey, false
        )
        
        // Report result back via callback if not null
        if (result != null) {
            callback.apply(result)
        }
    }
}
