/*
 * Continuation for the top-level copyFrom: on resume it stores the result, sets label's sign bit
 * to flag a resumption, and calls copyFrom again with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ScopedContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var source: SourceHandle? = null
    var session: SessionHandle? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return copyFrom(null, null, this)
    }
}
