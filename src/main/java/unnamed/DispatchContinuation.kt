/*
 * Saves the state of a suspended CoroutineAction.dispatch call between resumptions. invokeSuspend
 * keeps the delivered result, sets the sign bit of label and calls dispatch with a null first
 * argument and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

/** Continuation of [CoroutineAction.dispatch]; [label] carries the state bits. */
class DispatchContinuation(
    @JvmField val owner: CoroutineAction,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var stateD: Any? = null

    /**
     * This slot is typed to hold a FlowCollector across a suspension, while stateD holds untyped
     * state.
     */
    @JvmField
    var stateE: ValueCollector? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.dispatch(null, this)
    }
}
