@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation9(
    @JvmField val owner: SuspendingHandler,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept so that the owner can read the resumed value when it re-enters with this
        // continuation.
        this.result = result
        // The sign bit tells the owner that this call resumes a suspended run.
        label = label or Int.MIN_VALUE
        return owner.handle(null, this)
    }
}
