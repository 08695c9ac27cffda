/*
 * Holds the suspended state of EncodedRequestSender.writeEncoded: a resume stores the unwrapped
 * result value, sets the sign bit of label to mark a resumption, and re-enters writeEncoded with
 * this object; charset, input and source are left untouched by resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WriteEncodedContinuation(
    val owner: EncodedRequestSender,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var charset: Charset? = null
    var input: Any? = null
    var source: StreamProducer? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.writeEncoded(null, null, null, this)
    }
}
