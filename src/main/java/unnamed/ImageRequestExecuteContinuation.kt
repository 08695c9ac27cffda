/*
 * Holds the suspended state of ImageRequestExecutor.execute: L$0 and L$1 keep saved values, and
 * result keeps the outcome it is resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ImageRequestExecuteContinuation(
    val `$this`: ImageRequestExecutor,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var `L$0`: ImageRequestExecutor? = null
    var `L$1`: ExecutionState? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks a resumption, and the low bits still name the resume point.
        label = label or Int.MIN_VALUE
        return `$this`.execute(null, this)
    }
}
