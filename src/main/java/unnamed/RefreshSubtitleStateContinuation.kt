/*
 * Resumes SubtitleProjectController.refreshSubtitleState. invokeSuspend saves the result, sets the
 * sign bit of label, and calls the owner again with a null first argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [SubtitleProjectController.refreshSubtitleState]. */
class RefreshSubtitleStateContinuation(
    val owner: SubtitleProjectController,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var state: Trim? = null
    var input: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.refreshSubtitleState(null, this)
    }
}
