/*
 * Holds state for a suspended submitDenoiseJob call on an AudioDenoiser. Resuming stores the
 * result, sets label's top bit and calls submitDenoiseJob again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation11(
    val owner: AudioDenoiser,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.submitDenoiseJob(null, this)
    }
}
