/*
 * Saved state for the suspend function Repository.emit. On resume it stores the result, sets the
 * label's sign bit and calls emit again with itself, so emit continues from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation19(
    val repository: Repository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var result:Any? = null
    public var label:Int = 0

    /**
     * These four slots keep emit's locals across a suspension.
     */
    public var ElevatedCard:Any? = null
    public var RewardedAd:Any? = null
    public var ProvideRewardedState:Any? = null
    public var currentAvatar:Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resumption rather than a fresh call with this
        // continuation.
        this.label = this.label or Int.MIN_VALUE

        return repository.emit(null, this)
    }
}
