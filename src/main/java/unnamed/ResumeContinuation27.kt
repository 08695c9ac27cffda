/*
 * Holds the resume state for SuspendingTask.execute and re-enters that method when resumed.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation wrapper for [SuspendingTask.execute]. */
class ResumeContinuation27(val owner: SuspendingTask, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var saved0: Any? = null
    var saved1: Any? = null
    var saved2: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label while keeping the lower bits, then calls execute with null and
        // this object.
        label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
