/*
 * Holds the suspended state of IndustryMemory.load: savedState, lastResult and stateBits persist
 * between suspensions, and each resume stores the result, sets the sign bit of stateBits, then
 * calls load again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class IndustryMemoryContinuation(
    @JvmField val owner: IndustryMemory,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var savedState: Any? = null
    @JvmField var lastResult: Any? = null
    @JvmField var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // Marks the continuation as resumed before re-entering the suspend function.
        stateBits = stateBits or Int.MIN_VALUE
        return owner.load(this)
    }
}
