/*
 * Carries resume state for TaskRunner.runTask: resuming stores the result's value, sets the sign
 * bit of label and re-enters runTask with null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunTaskContinuation(
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return TaskRunner.runTask(null, null, this)
    }
}
