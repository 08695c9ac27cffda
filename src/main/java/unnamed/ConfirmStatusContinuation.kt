/*
 * Keeps the suspended state of PaymentFlow.confirmOrderStatus, its retry count, retry limit and
 * interval, between resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for confirmOrderStatus. */
private class ConfirmStatusContinuation(
    private val owner: PaymentFlow,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    // Captured local state
    var retryCount: Int = 0
    var maxRetry: Int = 0
    var interval: Long = 0L

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit tells confirmOrderStatus that it is being resumed with this
        // continuation, not called afresh.
        this.label = label or Integer.MIN_VALUE
        return owner.confirmOrderStatus(this)
    }
}
