/*
 * Holds the suspended state of DelayOwner.awaitDelay between resumptions: invokeSuspend stores the
 * resumed value, sets the sign bit of label to mark a resumed call, and calls awaitDelay again
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelayContinuation(
    @JvmField val instance: DelayOwner,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    @JvmField
    var result: Any? = null
    @JvmField
    var delayMs: Long = 0L
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        return instance.awaitDelay(0L, this)
    }
}
