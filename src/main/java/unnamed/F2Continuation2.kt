/*
 * Holds the suspended state of a loadFusionImage call. Each resume stores the result, marks
 * resumeLabel and re-enters loadFusionImage with this continuation. COROUTINE_SUSPENDED passes
 * straight through; any other value is wrapped in Result.success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class F2Continuation2(
    val loader: FusionImageLoader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var result: Result<Any?> = Result.success(null)
    var resumeLabel = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower label bits, e.g. label 1 becomes 0x80000001.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        val outcome = loader.loadFusionImage(null, null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
