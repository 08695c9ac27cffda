/*
 * Saved state for resuming the suspending deleteFavorite of TemplateFavoriteRepository; each
 * resume stores the outcome and calls back into deleteFavorite with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteFavoriteContinuation(
    val owner: TemplateFavoriteRepository,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var cacheKey: String? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(input: Result<Any?>): Any? {
        this.result = input.value
        label = label or Int.MIN_VALUE
        return owner.deleteFavorite(null, this)
    }
}
