// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for PaymentViewModel.fetchPaymentInfo: each resumption stores the result and calls
 * fetchPaymentInfo again with a null first argument and this object.
 */
class ContinuationWrapper5(
    private val outer: PaymentViewModel,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var value: Result<Any?> = Result.success(null)
    var label: Int = 0
    var cont: VideoInfo? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        value = result
        // Sets the sign bit of label and keeps its other bits.
        label = Int.MIN_VALUE or label
        return outer.fetchPaymentInfo(null, this)
    }
}
