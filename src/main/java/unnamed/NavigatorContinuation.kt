@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class NavigatorContinuation(val owner: Navigator, completion: ContinuationImpl) : ContinuationImpl(
    completion
) {
    var `L$0`: Navigator? = null
    var label: Int = 0
    // Holds the raw resumed value, unboxed, as the resumed function reads it.
    var result: Result<Any?> = Result.success(null)

    /**
     * Stores the result and sets the sign bit of label, then re-enters owner.load with this
     * object.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.load(this)
    }
}
