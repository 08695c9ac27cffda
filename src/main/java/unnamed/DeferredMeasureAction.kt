/*
 * Stores everything a measure call needs so the call can run later as a function with no
 * arguments.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DeferredMeasureAction(
    val host: CoordinatorHost,
    val scope: ModifierNode,
    val measurer: Measurable2,
    val constraints: Long,
    val density: Callback4,
    val index: Int,
    val enabled: Boolean,
    val fraction: Float,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val mask = measurer.typeMask()
        // The node is looked up from scope using the measurer's type mask only when invoked, then
        // passed on with a final false flag.
        val node = NodeLookup.findNext(scope, mask)
        val fractionValue = fraction
        host.applyMeasure(node, measurer, constraints, density, index, enabled, fractionValue, false)
    }
}
