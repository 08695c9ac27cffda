/*
 * Holds the state of one suspended MediaLoader.load call: the label, a byte source, a buffer and
 * the resumed value. invokeSuspend stores the result, sets the label's high bit and re-enters load
 * with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendResumeContinuation3(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var label: Int = 0
    var state: ByteSource? = null
    var session: Buffer3? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or 0x80000000.toInt()
        return MediaLoader.load(null, this)
    }
}
