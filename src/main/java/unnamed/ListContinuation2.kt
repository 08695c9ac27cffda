/*
 * Resumes ListWorker.process after a suspension: invokeSuspend stores the raw resumed value, ORs
 * Int.MIN_VALUE into resultState, and calls process with seven nulls and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ListContinuation2(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * None of the spill slots or items is read or written in this class.
     */
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    var items: List<Any?>? = null
    var result: Any? = null;var resultState = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        resultState = resultState or Int.MIN_VALUE
        return ListWorker.process(null, null, null, null, null, null, null, this)
    }
}
