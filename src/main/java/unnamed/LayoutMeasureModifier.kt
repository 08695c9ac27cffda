/*
 * Layout modifier node that measures its child, hands the packed size and the constraints to the
 * measurer function, and pushes the anchors and target it returns into the PreviewViewModel.
 */
package unnamed

class LayoutMeasureModifier : ModifierNode(), IntrinsicMeasurePolicy {
    override fun onReset() {
        hasMeasured = false
    }

    lateinit var stateHolder: PreviewViewModel
    lateinit var measurer: (PackedOffset2, Constraints) -> Pair<MapDraggableAnchors, Any?>
    lateinit var layoutNode: ModelMode

    override fun measure(scope: LayoutScope, measurable: MeasureContext, constraints: Long): KeyedMapSource {
        val dp = measurable.findFrameAt(constraints)
        // The measurer runs on every pass where scope.isRtl is false, and on the first pass after
        // creation or onReset; once an isRtl pass has run, later isRtl passes skip it.
        if (!scope.isRtl || !hasMeasured) {
            // Width in the high 32 bits, height in the low 32 bits
            val packedSize = (dp.offsetY.toLong() and 0xffffffffL) or (dp.offsetX.toLong() shl 32)
            val result = measurer(PackedOffset2(packedSize), Constraints(constraints))
            val (frameModel, map) = result

            // State changes only when the anchors differ; if trySnapTo returns false the target
            // waits in pendingTargetState.
            if (stateHolder.currentAnchors() != frameModel) {
                stateHolder.anchorsState.value = frameModel
                if (!stateHolder.trySnapTo(map)) {
                    stateHolder.pendingTargetState.value = map
                }
            }
        }
        hasMeasured = scope.isRtl || hasMeasured
        return LayoutScope.loadDefault(
            scope, dp.offsetX, dp.offsetY,
            SwitchLambda4(scope, this, dp, 23.toByte())
        )
    }

    @JvmField var hasMeasured: Boolean = false
}
