/*
 * Continuation frame for Delays.awaitResume: each resumption stores the result, sets the sign bit
 * of state while keeping its lower bits, and re-enters awaitResume with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResumeContinuation2(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        return Delays.awaitResume(this)
    }
}
