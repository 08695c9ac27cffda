// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries the state of a suspended SubtitleProjectController.initSubtitles call across
 * suspensions, including a list being filled and a flag.
 */
class PagerContinuation(
    val owner: SubtitleProjectController,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label = 0
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var items: ArrayList<Any?>? = null
    var flag: Boolean = false
    var result: Any? = null

    /**
     * Records the resumed value, sets the top bit of label without clearing its low bits, and
     * re-enters initSubtitles with null arguments and this continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.initSubtitles(null, null, null, this)
    }
}
