/*
 * Resumes UsageAllowanceManager.syncOverallAllowance after a suspension: it stores the resumed
 * Result's raw value, flags stateBits and calls back in with itself, whose saved slots carry
 * locals between steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation4(
    val owner: UsageAllowanceManager,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var result: Any? = null
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks the call as resumed for the owner's state machine
        stateBits = stateBits or Int.MIN_VALUE
        return owner.syncOverallAllowance(this)
    }
}
