/*
 * Holds a suspended call's state for RequestResponseLogger and, on resume, stores the outcome and
 * re-enters owner.handle with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelegateContinuation(
    val owner: RequestResponseLogger,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var name: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while keeping its lower bits intact.
        label = label or Int.MIN_VALUE
        return owner.handle(null, this)
    }
}
