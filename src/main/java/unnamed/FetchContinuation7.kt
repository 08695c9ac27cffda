/*
 * Continuation for loadGreyscaleBannerConfig. It holds the values that survive suspension and
 * re-enters that function when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [PopupViewModel.loadGreyscaleBannerConfig]. */
class FetchContinuation7(
    val owner: PopupViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var target: Any? = null
    var result: Any? = null
    var name: String? = null
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells loadGreyscaleBannerConfig that it is resuming this
        // continuation rather than starting fresh.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return owner.loadGreyscaleBannerConfig(this)
    }
}
