@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for AudioUploader.upload. It holds the resume result and cached values between
 * suspensions.
 */
class ResultWrapperContinuation(
    val owner: AudioUploader,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var resultValue: Any? = null
    /**
     * The low bits keep the step. The OR below sets only the top bit, e.g. step 2 becomes
     * Int.MIN_VALUE or 2.
     */
    var label: Int = 0
    var cachedA: Any? = null
    var cachedB: Any? = null

    override fun invokeSuspend(outer: Result<Any?>): Any? {
        resultValue = outer
        // the sign bit tells the owner's state machine that this is a resumption
        label = label or (-2147483647 - 1)
        val r = owner.upload(null, null, this@ResultWrapperContinuation)
        if (r == COROUTINE_SUSPENDED) return r
        // A non-suspended return is passed back unwrapped; the base continuation wraps it.
        return r
    }
}
