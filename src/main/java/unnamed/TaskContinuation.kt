/*
 * Holds the suspended state of ComposeCardUtil.runInSequence: four saved locals, a state label and
 * the resumed result. On resume it stores the result, sets the label's high bit and re-enters
 * runInSequence with null arguments, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TaskContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var label: Int = 0
    // Holds the raw resumed value, unboxed, as the resumed function reads it.
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return ComposeCardUtil.runInSequence(null, null, null, null, this)
    }
}
