/*
 * Resumes Repository.emit: invokeSuspend saves the resumed value in result, sets the sign bit of
 * label, and calls host.emit again with null content, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation8(private val host: Repository, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var spilled0: Any? = null
    var spilled1: Any? = null

    var spilled2: Any? = null
    var spilled3: Any? = null

    var label = 0

    override fun invokeSuspend(result : Result<Any?>) : Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return host.emit(content = null, this)
    }
}
