/*
 * Holds one suspended call's state for MultiRoleHolder.copyToCache: saved slots, the last result
 * and a label. On resume it records the result and re-enters copyToCache with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunAnimationContinuation(@JvmField val owner: MultiRoleHolder, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    @JvmField
    var animationBlock: Any? = null
    @JvmField
    var onEnd: Any? = null
    @JvmField
    var startValue: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes Int.MIN_VALUE or 2.
        label = label or Int.MIN_VALUE
        return owner.copyToCache(null, null, this)
    }
}
