/*
 * Continuation state for `ActionCallback4.execute`. `invokeSuspend` stores the value it resumed
 * with, sets the sign bit of `label`, and re-enters `execute` with this object. The other fields
 * keep values across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation13(
    @JvmField val owner: ActionCallback4,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    @JvmField
    var callback: ActionCallback4? = null
    @JvmField
    var loader: ImageLoader2? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
