/*
 * Holds the suspended state of LogFormatting.buildLog; on resumption it stores the result, sets
 * the sign bit of label, and re-enters buildLog with null arguments and itself as the
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StringBuildContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var owner: RequestResponseLogger? = null
    var builder: StringBuilder? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = this.label or Int.MIN_VALUE
        return LogFormatting.buildLog(
            null,
            null as StringBuilder?,
            this as Continuation<Any?>?
        )
    }
}
