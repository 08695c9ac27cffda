// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the local state of a suspended ProjectSync.writeProjectFiles call between suspensions, in
 * the untyped slots, iterator, flag and count below.
 */
class ChannelContinuation(
    val owner: ProjectSync,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label = 0
    var first: Any? = null
    var second: Any? = null
    var iterator: Iterator<*>? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var flag: Boolean = false
    var count: Int = 0
    var result: Any? = null

    /**
     * Saves the resumed value in result and sets the top bit of label, keeping its low bits, then
     * re-enters writeProjectFiles with null, false and this continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.writeProjectFiles(null, false, this)
    }
}
