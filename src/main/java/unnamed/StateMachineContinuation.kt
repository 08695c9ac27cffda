/*
 * Resumes owner.execute after a suspension: once the raw resumed value is stored and the sign bit
 * of resultState is set, it re-enters execute with six null arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation(
    val owner: ServiceHolder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    var spill4: Any? = null
    var spill5: Any? = null
    var result: Any? = null;var resultState = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // For example, a resultState of 3 becomes Int.MIN_VALUE + 3, so the low bits survive.
        resultState = resultState or Int.MIN_VALUE
        return owner.execute(null, null, null, null, null, null, this)
    }
}
