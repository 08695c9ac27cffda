/*
 * Stores the suspended state of AiTaskPoller.poll: four saved locals, the latest resume result and
 * a label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [AiTaskPoller.poll], keeping four saved locals. */
class MultiFieldContinuation(@JvmField val owner: AiTaskPoller, impl: ContinuationImpl?) :
    ContinuationImpl(impl) {
    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: Any? = null
    var stateD: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps the lower bits, then calls poll again with this
        // continuation.
        this.label = this.label or Int.MIN_VALUE
        return this@MultiFieldContinuation.owner.poll(null, this)
    }
}
