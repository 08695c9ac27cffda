/*
 * Resumption frame for WaitlistExperiments.getVariant, with fields for a name, value, response,
 * request, step counter and resumed data kept between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation4(
    private val owner: WaitlistExperiments,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var name: String? = null
    var value: Any? = null
    var response: bn5? = null
    var request: ExperimentDefinition? = null
    var step: Int = 0
    var data: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the unwrapped Result value, which the file-level suppression makes readable. It
        // then sets the sign bit of stateFlags and re-enters getVariant with this frame.
        this.data = result.value
        stateFlags = stateFlags or Integer.MIN_VALUE
        return owner.getVariant(null, this)
    }
}
