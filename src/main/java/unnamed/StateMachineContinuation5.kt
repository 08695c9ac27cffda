/*
 * Keeps the suspended state of BaseRepository.execute; on resume it saves the result and calls
 * execute again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [BaseRepository.execute]. */
class StateMachineContinuation5(
    val owner: BaseRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var frame: ApiCall? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flags the call as a resumption of an earlier suspension.
        label = label or Int.MIN_VALUE
        // Execute is called through a cast function reference so that this object can be passed as
        // the continuation argument.
        @Suppress("UNCHECKED_CAST")
        return (owner::execute as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
