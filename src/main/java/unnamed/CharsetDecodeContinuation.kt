/*
 * Holds the suspended state of CharsetDecoding.decode: the decoder, the last resume result and a
 * label; resuming stores the result, flags the label's sign bit and re-enters decode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.CharsetDecoder

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CharsetDecodeContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var decoder: CharsetDecoder? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return CharsetDecoding.decode(null, null, this)
    }
}
