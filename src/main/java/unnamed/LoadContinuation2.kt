/*
 * Keeps three argument slots, a RequestClient in lock, the result and a label across a suspension
 * of KtorNetworkClient.sendRequest. On resume it stores the result, sets label's top bit and
 * re-enters sendRequest with nulls and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation2(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var lock: RequestClient? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        label = label or Integer.MIN_VALUE
        return KtorNetworkClient.sendRequest(null, null, null, this)
    }
}
