/*
 * Suppressing visibility checks lets this class extend the internal ContinuationImpl. Each resume
 * stores the raw result, flags the label and calls owner.emit again, passing this same object, so
 * emit reads its saved label and state fields from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending Repository.emit call.
class CallbackContinuation2(private val owner: Repository, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var stateC: Any? = null
    @JvmField var stateE: Any? = null
    @JvmField var stateF: Any? = null
    @JvmField var stateG: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the low bits, so emit gets back both the flag and its step
        // number.
        label = label or Int.MIN_VALUE
        return (owner.emit(null, this))
    }
}
