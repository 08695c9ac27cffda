/*
 * Resumable state for a suspended Repository.emit call. The four spilled slots carry values across
 * the suspension, and each resume stores the outcome, sets the label's sign bit and calls emit
 * again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
private class BCallContinuation(
    private val owner: Repository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var spilledE: Any? = null
    var spilledF: Any? = null
    var spilledG: Any? = null
    var spilledC: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
