/*
 * Carries the suspended state of MultiStepAction.execute across resumptions in result and four
 * untyped slots, stateC, stateE, stateF and stateG. invokeSuspend records the result, sets the
 * sign bit of label and re-enters execute with a null first argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [MultiStepAction.execute]; [label] carries the state bits. */
class ResultContinuation6(
    @JvmField val owner: MultiStepAction,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var stateC: Any? = null

    @JvmField
    var stateE: Any? = null

    @JvmField
    var stateF: Any? = null

    @JvmField
    var stateG: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
