/*
 * Holds suspension state for AvatarRepository.fetchAvatars. On resume it stores the result, sets
 * the sign bit of stateFlags and calls fetchAvatars again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchAvatarsContinuation(
    val owner: AvatarRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var first: Any? = null
    var result: Result<Any?> = Result.success(null)
    var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateFlags = stateFlags or Int.MIN_VALUE
        return owner.fetchAvatars(null, this)
    }
}
