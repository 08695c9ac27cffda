/*
 * Holds the resume state for StepperHolder.applyStep and re-enters that method when resumed.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation wrapper for [StepperHolder.applyStep]. */
class FloatStepContinuation(val owner: StepperHolder, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label while keeping the lower bits, then calls applyStep with null,
        // 0.0f and this object.
        label = label or Int.MIN_VALUE
        return owner.applyStep(null, 0.0f, this)
    }
}
