/*
 * Holds the suspended state of fetchPromotionPages on a NetworkRepository and calls that function
 * again with the resumed result.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ResumableContinuation3(
    @JvmField val repository: NetworkRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR-ing in Int.MIN_VALUE sets only the sign bit, so the step number in the lower bits is
        // kept.
        this.label = label or Int.MIN_VALUE
        return repository.fetchPromotionPages(this)
    }
}
