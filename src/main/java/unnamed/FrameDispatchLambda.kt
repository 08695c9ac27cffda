/*
 * Handles the value already in savedRef first, then each value pulled from the node's channel,
 * until a TransitionEnd arrives; values that are not Transition2 are skipped.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun dispatchFrames(scope: FrameDispatchScope, savedRef: Ref.ObjectRef<Any?>, touchScrollNode: TouchScrollNode) {
    while (savedRef.element !is TransitionEnd) {
        (savedRef.element as? Transition2)?.let { step ->
            scope.handler.onTransition.invoke(step.start, step.duration, step.end)
        }
        savedRef.element = touchScrollNode.channel.k()
    }
}
