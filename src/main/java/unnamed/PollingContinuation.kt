/*
 * Continuation for ListScrollController.scrollTo. It has pending and lambda fields next to result
 * and label. Each resume stores the result, sets label's sign bit to flag a resumption, and
 * re-enters scrollTo with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class PollingContinuation(
    private val owner: ListScrollController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var pending: InputSource2? = null
    var lambda: SuspendLambda? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.scrollTo(null, null, this)
    }
}
