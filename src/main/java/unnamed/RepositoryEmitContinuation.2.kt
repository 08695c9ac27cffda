@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries the state of a suspended owner.emit call; invokeSuspend re-enters emit with this object.
 */
class RepositoryEmitContinuation(
    val owner: Repository,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0

    var value: Any? = null
    var downstream: Any? = null
    var flags: Any? = null
    var state: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the low bits of label.
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
