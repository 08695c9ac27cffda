/*
 * Carries the suspended state of UsageAllowanceManager.incrementSttOverallUsageAllowance, with
 * three untyped slots and an SttSource. invokeSuspend saves the result, sets label's sign bit and
 * re-enters that method with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.bi.SttSource
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SttSourceContinuation(
    val owner: UsageAllowanceManager,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var result: Result<Any?> = Result.success(null)
    var source: SttSource? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.incrementSttOverallUsageAllowance(null, this)
    }
}
