/*
 * Provides a continuation frame that, on resumption, stores the raw result, sets the sign bit of
 * label and re-enters FailureHandler.handle with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation11(
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var throwable: Throwable? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR-ing with Int.MIN_VALUE sets only the sign bit and keeps the lower bits of label
        // intact.
        this.label = this.label or Int.MIN_VALUE
        return FailureHandler.handle(null, null, null, this)
    }
}
