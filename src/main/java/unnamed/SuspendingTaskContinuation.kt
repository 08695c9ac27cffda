/*
 * Holds a value and an index across the suspension points of SuspendingTask.run. On resumption it
 * stores the result, sets the sign bit of label and re-enters run with null as the first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SuspendingTask.run]; keeps the values saved across its suspension points.
 */
class SuspendingTaskContinuation(
    val task: SuspendingTask,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var savedIndex = 0
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return task.run(null, this)
    }
}
