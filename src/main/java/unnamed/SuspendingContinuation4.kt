/*
 * Keeps the suspended state of ChunkedCharsetWriter.emit, with sharedState carrying an EmitState
 * across suspension. invokeSuspend records the result, sets label's top bit and re-enters emit
 * with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ChunkedCharsetWriter.emit.
class SuspendingContinuation4(
    val owner: ChunkedCharsetWriter,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var sharedState: EmitState? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
