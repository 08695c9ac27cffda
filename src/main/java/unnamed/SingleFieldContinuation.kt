/*
 * Holds the latest resume result and a state value for SuspendHandler.handle, and calls handle
 * again on each resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [SuspendHandler.handle]. */
class SingleFieldContinuation(@JvmField val owner: SuspendHandler, impl: ContinuationImpl?) :
    ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of state and keeps the lower bits before handle is called again with
        // this continuation.
        this.state = this.state or Int.MIN_VALUE
        return this@SingleFieldContinuation.owner.handle(null, this)
    }
}
