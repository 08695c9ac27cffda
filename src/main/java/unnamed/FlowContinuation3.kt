/*
 * Continuation frame for LifecycleAwaiter.awaitStarted. ref, owner and state carry values between
 * suspensions. Each resume saves the result, flags the state and calls awaitStarted again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FlowContinuation3(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var ref: Ref.ObjectRef<Any?>? = null
    var owner: bw7? = null
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the state as resumed before re-entering the suspended call
        state = state or Int.MIN_VALUE
        return LifecycleAwaiter.awaitStarted(null, this)
    }
}
