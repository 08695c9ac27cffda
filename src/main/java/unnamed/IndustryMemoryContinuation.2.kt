@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the suspending IndustryMemory.load call; keeps the resumed result and the state label.
public class IndustryMemoryContinuation(
    public val owner: IndustryMemory,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    public var savedValue: Any? = null
    public var result: Any? = null
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label to mark a resumption, then re-enters load with this
        // continuation.
        label = label or Int.MIN_VALUE
        return owner.load(this)
    }
}
