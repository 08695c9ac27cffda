/*
 * Holds the suspended state of AiCoverManager.dispatchCover; on resumption it stores the result,
 * sets label's sign bit to flag the resumption, and re-enters dispatchCover with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DispatchCoverContinuation(val host: AiCoverManager, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var first: Any? = null
    var savedA: Any? = null
    var savedB: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.first = result.value
        this.label = this.label or Int.MIN_VALUE
        return host.dispatchCover(null, this)
    }
}
