/*
 * Holds resume state for EventSource2.saveToCache. On resume, invokeSuspend stores the resumed
 * value in result, sets the top bit of label and re-enters saveToCache with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation class for EventSource2.saveToCache
class FetchContinuation5(
    @JvmField val owner: EventSource2,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.saveToCache(this)
    }
}
