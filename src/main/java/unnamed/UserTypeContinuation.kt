/*
 * Resumes UsageAllowanceManager.fetchRemoteStrategy. The resumed result is stored, label gets its
 * sign bit set, and the owner's method is called again with a null first argument and this object,
 * which also has a userType slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.foundation.network.response.UserType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [UsageAllowanceManager.fetchRemoteStrategy]. */
class UserTypeContinuation(
    val owner: UsageAllowanceManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var userType: UserType? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.fetchRemoteStrategy(null, this)
    }
}
