/*
 * Keeps the suspended state of awaitTimeoutThenRun: its timing values and both actions live in
 * these fields while it is paused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [TextStyleTabs.awaitTimeoutThenRun].
 */
class DelayedActionContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var startMillis: Long = 0L
    var endMillis: Long = 0L
    var onStart: (() -> Unit)? = null
    var onEnd: (() -> Unit)? = null

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Stores the resumed result and sets the sign bit of label to mark a resumption. It then
     * re-enters awaitTimeoutThenRun with this object as its completion.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return TextStyleTabs.awaitTimeoutThenRun(
            startAfterMillis = 0L,
            endAfterMillis = 0L,
            onStart = null,
            onEnd = null,
            completion = this
        )
    }
}
