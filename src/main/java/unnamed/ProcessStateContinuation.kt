/*
 * Holds the suspended state of CoroutineAwait.execute: invokeSuspend records the resumed value,
 * updates label, and calls execute again with null for its first two arguments and itself as the
 * continuation, returning the outcome as it is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ProcessStateContinuation(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var ref: Ref.ObjectRef<Any?>? = null

    @JvmField
    var owner: AbortingCollector? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks a resumed call.
        this.label = label or Int.MIN_VALUE
        return CoroutineAwait.execute(null, null, this)
    }
}
