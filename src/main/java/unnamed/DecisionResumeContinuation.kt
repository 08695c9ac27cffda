/*
 * Suspension state for PendingActions.awaitDecision. Its fields keep the method's locals between
 * suspensions. Resuming stores the result, sets the sign bit of resultFlags and calls
 * awaitDecision again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DecisionResumeContinuation(val owner: PendingActions, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedObject: Any? = null
    var mutex: Mutex? = null
    var savedIndex: Int = 0
    var result: Any? = null
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resultFlags = this.resultFlags or Int.MIN_VALUE
        return this.owner.awaitDecision(null, this as Continuation<Unit>)
    }
}
