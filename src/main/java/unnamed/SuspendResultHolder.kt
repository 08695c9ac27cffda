/*
 * Continuation that stores the resumed result and the in-progress locals of
 * ComputingPowerHints.executeWithTimeoutHandling, then re-enters it with itself when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** ComputingPowerHints.executeWithTimeoutHandling 挂起时保存状态的 continuation */
class SuspendResultHolder(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var resumeState = 0
    var failure: Throwable? = null
    var request: HttpRequestData? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the highest bit of resumeState while keeping its lower bits.
        resumeState = resumeState or Int.MIN_VALUE
        // The other arguments are null; the call relies on the state saved in this object.
        return ComputingPowerHints.executeWithTimeoutHandling(null, null, null, this)
    }
}
