/*
 * Holds the suspended state of AvatarSync.getAvatars, a CompletableDeferred subject and two
 * captured locals, between resumptions. On resume it records the result and enters getAvatars
 * again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CompletableDeferred

/** Continuation for getAvatars. */
private class ResultContinuation18(
    private val owner: AvatarSync,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var subject: CompletableDeferred<*>? = null

    // Captured local state
    var stateA: Any? = null
    var stateB: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this as a resumed call for getAvatars.
        this.label = label or Integer.MIN_VALUE
        return owner.getAvatars(this)
    }
}
