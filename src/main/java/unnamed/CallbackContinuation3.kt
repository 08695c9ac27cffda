/*
 * Holds the resume state of the suspending runWithCallback, with callbackRef and resultRef kept
 * across the suspension, and re-enters runWithCallback with itself when resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CallbackContinuation3(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var callbackRef: Function0<*>? = null
    var resultRef: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        resultRef = result
        // The sign bit on label marks this continuation as resuming, so runWithCallback continues
        // from its saved state.
        label = label or Int.MIN_VALUE
        return runWithCallback(null, null, this)
    }
}
