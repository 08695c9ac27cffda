/*
 * Resumes a suspended task by storing the incoming result, setting the sign bit of resumeFlags,
 * and calling owner.execute with this continuation, whose stateHolder and lastValue persist
 * between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateContinuation6(
    val owner: ResumableTask,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var stateHolder: StateSnapshot? = null
    var lastValue: Any? = null

    var result: Any? = null
    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return owner.execute(this)
    }
}
