/*
 * Continuation for AiAvatarBackgroundState.loadBackgrounds; resuming it records the result, sets
 * the sign bit of label and calls loadBackgrounds again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ArtworkSuspendState(
    val owner: AiAvatarBackgroundState,
    impl: ContinuationImpl?
) : ContinuationImpl(
    impl
) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.loadBackgrounds(this)
    }
}
