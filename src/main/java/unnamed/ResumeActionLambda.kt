/*
 * No-argument callback whose id byte picks the action: 0 reapplies the host's layer block with its
 * layer params and throws if that block is null, while any other value invalidates the parent's
 * layer when a parent exists.
 */
package unnamed

class ResumeActionLambda(
    val host: LayoutCoordinator,
    val id: Byte
) : () -> Unit {
    override fun invoke(): Unit {
        when (id.toInt()) {
            0 -> {
                val block = this.host.layerBlock!!
                this.host.updateLayer(block, this.host.layerParams)
            }
            else -> {
                val parent = this.host.parent
                parent?.invalidateLayer()
            }
        }
    }
}
