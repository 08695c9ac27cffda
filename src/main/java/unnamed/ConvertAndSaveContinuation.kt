/*
 * Holds the state of a suspended AiCoverResultViewModel.convertAndSave call. Its fields keep
 * values across the suspension, and invokeSuspend resumes by calling convertAndSave again with
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConvertAndSaveContinuation(
    private val owner: AiCoverResultViewModel,

    completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {

    @JvmField var firstSpill: Any? = null
    @JvmField var secondSpill: Any? = null
    @JvmField var thirdSpill: Any? = null
    @JvmField var fourthSpill: Any? = null
    @JvmField var lastResult: Any? = null
    @JvmField var labelBits: Int = 0

    /**
     * Stores the incoming result and sets the sign bit of labelBits before re-entering
     * convertAndSave.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.convertAndSave(null, this)
    }
}
