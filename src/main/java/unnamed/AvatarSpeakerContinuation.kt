/*
 * Resume state for AvatarSpeakerRepository2.load: invokeSuspend keeps the delivered outcome in
 * result, marks label with its sign bit and calls load again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AvatarSpeakerContinuation(
    val repository: AvatarSpeakerRepository2,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return repository.load(this)
    }
}
