/*
 * A two-argument callback over a node and a value, whose effect depends on kind. Kind 0 stores the
 * value as the owner state's composition context. Kind 1 installs on the node a
 * SubcomposeMeasurePolicy built from that state, the value cast to a function, and the state's
 * errorMessage. Any other kind reuses or creates the node's SubcompositionsState, assigns it to
 * the owner, and pushes the owner's slot provider into it.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class StateUpdateLambda2(
    val owner: SubcomposeLayoutHolder,
    val kind: Byte,
) : Lambda<Unit>(2), Function2<AccessibilityNode, Any?, Unit> {

    override fun invoke(node: AccessibilityNode, value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val state = (owner.requireState())
                state.compositionContext = value as AbstractTransport
            }
            1 -> {
                val state = (owner.requireState())
                node.setMeasurePolicy(SubcomposeMeasurePolicy(
                    state, value as Function2<*, *, *>, state.errorMessage))
            }
            else -> {
                val policy = owner.slotProvider
                // reuse the node's existing state if it has already been created
                val state = node.subcompositionsState ?:
                SubcompositionsState(node, policy)
                .also { node.subcompositionsState = it }
                owner.state = state
                // Runs on the newly assigned state before its slot policy is compared with the
                // owner's.
                owner.requireState().ensureConsistent()
                val current = owner.requireState()
                // apply a changed policy and remeasure the root
                if (current.slotPolicy !== policy) {
                    current.slotPolicy = policy
                    current.resetSlots(false)
                    AccessibilityNode.requestRemeasure(current.root, false, 7)
                }
            }
        }
    }
}
