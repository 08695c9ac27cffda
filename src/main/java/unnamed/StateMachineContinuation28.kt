/*
 * Resumes a suspended call: stores the result, sets the sign bit of level, and re-enters
 * owner.process with fixed arguments 0L and null plus this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class StateMachineContinuation28(
    val owner: StateMachineRunner,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var snapshot: StateSnapshot? = null
    var result: Any? = null
    var level: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        level = level or Int.MIN_VALUE
        return owner.process(0L, null, this)
    }
}
