/*
 * Holds resumption state for a suspended SalesVideoViewModel.refreshAccountState call.
 * invokeSuspend saves the result, marks label with its sign bit, and calls
 * refreshAccountState(false, this) again, so the call resumes from this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefreshAccountStateContinuation(
    @JvmField val owner: SalesVideoViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var flag: Boolean = false
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks a call resumed through this continuation
        label = label or Int.MIN_VALUE
        return owner.refreshAccountState(false, this)
    }
}
