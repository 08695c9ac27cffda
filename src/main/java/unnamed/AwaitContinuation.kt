/*
 * Resumption frame for SuspendDelegate.execute. Its fields keep the suspended call's locals and
 * progress between suspensions, and invokeSuspend re-enters execute with this frame as its
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AwaitContinuation(
    private val owner: SuspendDelegate<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedLocals: Array<Any?>? = null
    var stateMachine: FloatRect? = null
    var label: Int = 0
    var index: Int = 0
    var result: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the whole Result wrapper, not its unwrapped value.
        this.result = result
        stateFlags = stateFlags or Integer.MIN_VALUE
        return owner.execute(null, this)
    }
}
