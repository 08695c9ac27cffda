/*
 * Holds the saved state of a suspended AbortingCollector.emit call and re-enters emit with itself
 * when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation2(@JvmField val outer: AbortingCollector, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    @JvmField
    var owner: AbortingCollector? = null
    @JvmField
    var spilledValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit and keeps the rest, so label 1 becomes 0x80000001 before emit is called
        // again.
        label = label or Int.MIN_VALUE
        return outer.emit(null, this)
    }
}
