/*
 * Holds the resumable state of a suspended SliderState.awaitCompletion call. invokeSuspend stores
 * the delivered result, sets the sign bit of label and calls awaitCompletion again with this
 * object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [SliderState.awaitCompletion]; [label] carries the state bits. */
class AwaitCompletionContinuation(
    @JvmField val owner: SliderState,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var stateA: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.awaitCompletion(this)
    }
}
