/*
 * Continuation that, when resumed, stores the raw result, sets the sign bit of labelState and
 * re-enters AppSettings.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingContinuation5(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    // State fields
    var result: Any? = null
    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // For example, labelState 2 becomes Int.MIN_VALUE + 2; the lower bits are kept.
        labelState = labelState or Int.MIN_VALUE
        return AppSettings.a(null, null, null, this)
    }
}
