@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for a suspended [PendingWork.execute] call.
 */
class StateMachineContinuation9(
    val owner: PendingWork,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Any? = null
    var ownerState: IndexedSlot? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw result value, not a boxed Result
        this.result = result.value
        // Setting the sign bit marks this as a resumption, so execute continues from the saved
        // label instead of starting over.
        label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
