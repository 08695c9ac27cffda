/*
 * Holds result, label and value for EncodedChunkCollector.emit across a suspension. On resume, the
 * resumed value is stored, the top bit of label is set, and emit is re-entered with null in place
 * of its first argument plus this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation class for EncodedChunkCollector.emit
class StateContinuation10(
    @JvmField val owner: EncodedChunkCollector,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var value: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
