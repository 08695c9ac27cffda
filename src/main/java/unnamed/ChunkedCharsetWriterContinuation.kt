/*
 * Bridges a suspended writer.emit call back into that same method: when resumed, it stores the
 * result and re-enters writer.emit with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChunkedCharsetWriterContinuation (
        @JvmField val writer: ChunkedCharsetWriter,
        continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField
    public var result: Any? = null

    @JvmField
    public var label: Int = 0

    @JvmField
    public var nextStep: FlowCollector<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        val label = this.label
        // OR-ing in Int.MIN_VALUE sets the sign bit of the saved label, the usual suspend
        // state-machine marker for a resumption rather than a fresh call.
        val writerLabel = label or Int.MIN_VALUE
        this.label = writerLabel
        return this.writer.emit(null, this)
    }
}
