/*
 * Holds the resume state for TaskPoller.pollAiAvatarTasks and re-enters that method when resumed.
 * The file-level suppression gives access to Result's internal value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation wrapper for [TaskPoller.pollAiAvatarTasks]. */
class SuspendStateContinuation7(val owner: TaskPoller, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var saved0: Any? = null
    var saved1: Any? = null
    var saved2: Any? = null
    var saved3: Any? = null
    var saved4: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores Result's underlying value rather than the Result wrapper, then sets label's top
        // bit and re-enters the poll.
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.pollAiAvatarTasks(null, this)
    }
}
