/*
 * Continuation for a suspended onPostFling call on VerticalFlingConverter. On resume it stores the
 * result, sets the top bit of stateBits and calls onPostFling again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation15(val owner: VerticalFlingConverter, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var timeMillis: Long = 0
    var result: Any? = null
    var stateBits: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value.value
        // Setting Int.MIN_VALUE flips only the sign bit and keeps the lower bits of stateBits.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return owner.onPostFling(0L, 0L, this)
    }
}
