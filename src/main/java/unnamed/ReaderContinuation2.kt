// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the state of a suspended ProjectSync.syncProject call across suspensions: a Long
 * timestamp, a flag and one untyped slot.
 */
class ReaderContinuation2(
    val owner: ProjectSync,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label = 0
    var timestamp: Long = 0L
    var flag: Boolean = false
    var first: Any? = null
    var result: Any? = null

    /**
     * Saves the resumed value, sets the top bit of label while keeping its low bits, and calls
     * syncProject again with 0L, false and this.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.syncProject(0L, false, this)
    }
}
