/*
 * Extends the standard library's internal ContinuationImpl, hence the suppressed visibility
 * errors, to carry showQuickLoginPage's suspended state: three saved arguments, the last result
 * and a label. On resume it stores the result, sets the label's sign bit and calls
 * showQuickLoginPage again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class KuaBContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null

    var result: Any? = null
    var label : Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return QuickLoginHelper.showQuickLoginPage(
            null,
            null,
            /* $completion  = */ this,
        )
    }
}
