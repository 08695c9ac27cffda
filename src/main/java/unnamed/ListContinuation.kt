/*
 * Holds the suspended state of ProjectSync.syncAll. Resuming stores the result, sets label's sign
 * bit and re-enters syncAll with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ListContinuation(
    val owner: ProjectSync,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var `L$0`: Any? = null
    var `L$1`: List<*>? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.syncAll(null, this)
    }
}
