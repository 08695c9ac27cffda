/*
 * Resumes a suspended call: stores the result, sets the sign bit of level, and re-enters
 * AvatarListLoader.execute with null and this object, whose ref and owner fields keep state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendCallContinuation15(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var ref: Ref.ObjectRef<*>? = null
    var owner: ValueEmitter? = null
    var result: Any? = null
    var level: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        level = level or Int.MIN_VALUE
        return AvatarListLoader.execute(null, this)
    }
}
