/*
 * Continuation for MediaLoader.write. On resume it stores the result and sets label's sign bit
 * while keeping the low bits, so label 1 becomes Int.MIN_VALUE + 1. It then calls write again with
 * null and zero arguments plus itself. The other fields are mutable slots that carry values
 * between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WriteContinuation2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var source: StreamProducer? = null
    var output: Appendable? = null
    var closeable: AutoCloseable? = null
    var reader: Buffer3? = null
    var position: Int = 0
    var mode: Byte = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE.toInt()
        return MediaLoader.write(null, null, 0, 0, this)
    }
}
