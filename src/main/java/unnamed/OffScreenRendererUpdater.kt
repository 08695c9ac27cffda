/*
 * Runnable that applies one float to the owner's off-screen filter: kind 0 sets smoothness, and
 * any other kind sets similarity.
 */
package unnamed

class OffScreenRendererUpdater(
        val owner: CompositionFilterRender,
        val value: Float,
        val kind: Byte
) :
        Runnable {
    override fun run() {

        when (this.kind) {

            0.toByte() -> this.owner.offScreenRenderer.filter.setSmoothness(this.value)
            else -> this.owner.offScreenRenderer.filter.setSimilarity(this.value)

        }
    }

}
