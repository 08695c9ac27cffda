package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the resumed result and label for the owner, then re-enters the owner with itself as the
 * continuation.
 */
class ResumeContinuation32(val owner: ResumeOwner, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var flag = false
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the owner that this call resumes a suspension
        this.label = this.label or Int.MIN_VALUE
        return owner.resume(false, this)
    }
}
