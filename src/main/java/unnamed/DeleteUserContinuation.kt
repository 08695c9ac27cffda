/*
 * Holds the suspended state of DeleteUserAction.deleteUser. Each resume stores the incoming result
 * and calls deleteUser again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeleteUserContinuation(
    internal val parent: DeleteUserAction,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    internal var result: Result<Any?> = Result.success(null)

    internal var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set and the other flag bits are kept, so stateFlags is negative
        // after every resume.
        stateFlags = stateFlags or Int.MIN_VALUE
        return parent.deleteUser(this as Continuation<Unit>)
    }
}
