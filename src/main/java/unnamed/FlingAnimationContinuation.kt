@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [FlingAnimator.runFlingAnimation]: keeps the resumed result and
 * re-enters the owner's state machine.
 */
class FlingAnimationContinuation(
    val owner: FlingAnimator,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(rawResult: Result<Any?>): Any? {
        this.result = rawResult
        // Sets the sign bit while keeping the low bits of label, so the re-entered call can tell a
        // resumption from a fresh one.
        var next = label or Integer.MIN_VALUE
        label = next
        return owner.runFlingAnimation(null, null, this)
    }
}
