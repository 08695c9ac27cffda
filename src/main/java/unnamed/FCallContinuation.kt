/*
 * Resumable state for AvatarSpeakerRepository.queryById. spilledA keeps an ApiCall across the
 * suspension, and each resume stores the outcome, sets the label's sign bit and re-enters
 * queryById.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class FCallContinuation(
    private val owner: AvatarSpeakerRepository,
    completion: Continuation<ExceptionFilterContext?>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var spilledA: ApiCall<ExceptionFilterContext?>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.queryById(0L, this)
    }
}
