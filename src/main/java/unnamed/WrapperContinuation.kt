/*
 * Holds the suspended state of PendingWork.execute; each resume stores the delivered value and
 * calls execute again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [PendingWork.execute].
 */
class WrapperContinuation(
    val gameState: PendingWork,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    // result passed on the last resume
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the next call as a resumption rather than a fresh start.
        this.label = label or Int.MIN_VALUE
        return gameState.execute(this)
    }
}
