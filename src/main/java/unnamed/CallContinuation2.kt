/*
 * Continuation that keeps the suspended state of SyncSuspendLambda2.collect and, when resumed,
 * stores the result and calls collect again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CallContinuation2(
    value: SyncSuspendLambda2,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    val owner: SyncSuspendLambda2 = value
    var pending: Any? = null
    var collector: ry5? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label before collect is re-entered with a null collector.
        label = label or Int.MIN_VALUE
        return owner.collect(null as ry5?, this)
    }
}
