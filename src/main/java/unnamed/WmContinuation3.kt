/*
 * Resumes applyStatus. invokeSuspend stores the incoming result and sets the sign bit of label,
 * then calls applyStatus again with false and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class WmContinuation3(
    val owner: AiCoverResultViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.applyStatus(false, this)
    }
}
