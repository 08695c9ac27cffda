/*
 * Holds the suspended state of requestAuth for one AuthFlowSession2: callerState, block, the last
 * result and a label. On resume it stores the result, sets the label's sign bit and calls
 * requestAuth on that same instance with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoopContinuation(
    val instance: AuthFlowSession2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var callerState: Any? = null
    var block: (() -> Any?)? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return instance.requestAuth(
            null,
            null,
            /* $completion = */ this,
        )
    }
}
