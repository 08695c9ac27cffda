/*
 * Continuation object for NetworkRepository.fetchFirstItem: on resume it stores the incoming
 * value, sets the sign bit of label while keeping its lower bits, and calls fetchFirstItem again
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelegatingContinuation9(
    @JvmField val owner: NetworkRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return this.owner.fetchFirstItem(this)
    }
}
