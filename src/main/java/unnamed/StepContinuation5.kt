/*
 * Holds the suspended locals of one StepRunner.runSteps call, so that call can resume after
 * suspending. On resumption it stores the result, sets the sign bit of label and reenters runSteps
 * with this object and null for every other argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StepContinuation5(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    var owner: EditorState2? = null
    var state: Any? = null
    var source: ContentType2? = null
    var items: List<*>? = null
    var iterator: Iterator<*>? = null
    var current: TripleHolder? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return StepRunner.runSteps(
            null,
            null,
            null,
            null,
            null,
            this
        )
    }
}
