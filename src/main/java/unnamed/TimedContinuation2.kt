/*
 * Keeps the suspended locals of one GestureRunner.runTimed call, including a start time held in a
 * mutable LongRef and the current progress, so the call can resume. On resumption it records the
 * result, sets the sign bit of label and reenters runTimed, passing null and zero for the other
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class TimedContinuation2(continuation: Continuation<Any?>) :
    ContinuationImpl(continuation) {
    var block: Function2<*, *, *>? = null
    var owner: PollScope? = null
    var startTime: Ref.LongRef? = null
    var clock: BitSetBlock? = null
    var animation: Clip? = null
    var progress: Float = 0f
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return GestureRunner.runTimed(
            null,
            0L,
            null,
            this
        )
    }
}
