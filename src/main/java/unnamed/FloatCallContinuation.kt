// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation that re-enters [FloatCalls.floatCall] with the stored result. */
class FloatCallContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var value: Ref.FloatRef? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its low bits, which hold the resume point.
        label = label or Int.MIN_VALUE
        return FloatCalls.floatCall(null, 0.0f, this)
    }
}
