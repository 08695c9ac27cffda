/*
 * Holds the suspended state of UsageAllowanceManager.syncOverallAllowanceRequest, keeping the
 * strategy, allowance and other values between suspensions. invokeSuspend stores the resume
 * result, sets the top bit of resumeLabel and calls the request again with nulls and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendFlowContinuation(
    val owner: UsageAllowanceManager,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var state: Any? = null
    var argument: Any? = null
    var strategy: UserGrayscaleMechanismStrategy? = null
    var allowance: UsageAllowance? = null
    var pending: Any? = null
    var result: Result<Any?> = Result.success(null)
    var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return owner.syncOverallAllowanceRequest(null, null, this)
    }
}
