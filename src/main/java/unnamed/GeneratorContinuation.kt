/*
 * Holds the state of a suspended removeRemoteVideo call. On resumption it stores the result, sets
 * the sign bit of labelBits, and calls removeRemoteVideo again with a null string and this
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GeneratorContinuation(
    val owner: CloudVideoSync,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var savedValue: Any? = null
    var result: Result<Any?>? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return owner.removeRemoteVideo(null as String?, this)
    }
}
