/*
 * Holds state for a suspended computeTrimRanges call on a TeditProjectStore, with stateC typed as
 * a RealignResult. Resuming stores the result, sets label's top bit and calls computeTrimRanges
 * again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TrimRangesContinuation(
    val owner: TeditProjectStore,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: RealignResult? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.computeTrimRanges(0L, null, null, this)
    }
}
