/*
 * A deferred zero-argument action that captures layer settings; when invoked it finds the next
 * node of the source's kind starting from node and passes it, with the captured values, to
 * owner.applyLayer.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class LayerApplyAction(
    val owner: LayerCoordinator,
    val node: ModifierNode,
    val source: Measurable2,
    val startTime: Long,
    val mode: Callback4,
    val level: Int,
    val enabled: Boolean,
    val radius: Float,
    val visible: Boolean
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val layerBlock = NodeSearch.nextOfKind(node, source.kind())
        owner.applyLayer(
            layerBlock,
            source, startTime, mode, level, enabled, radius, visible
        )
    }
}
