/*
 * Continuation for retryUntilReady. It holds the flags and references that survive suspension and
 * resumes that function when its awaited step completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var stateBits: Int = 0
    var forceRefresh: Boolean = false
    var repository: TouchScope? = null
    var session: DispatcherKind? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this as a resumption, so retryUntilReady can ignore the placeholder
        // arguments and continue from saved state.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return retryUntilReady(null, false, null, this)
    }
}
