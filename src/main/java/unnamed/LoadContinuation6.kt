/*
 * Holds suspend state for GestureRunner.runWithTimeout. On resumption, invokeSuspend stores the
 * result, sets the sign bit of label and re-enters runWithTimeout with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function1

class LoadContinuation6 : ContinuationImpl {
    var scope: TouchScope? = null
    var callback: Function1<*, *>? = null
    var result: Any? = null
    var label = 0

    constructor(completion: Continuation<Any?>?) : super(completion)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return GestureRunner.runWithTimeout(null, 0L, null, this)
    }
}
