/*
 * A continuation that, on each resume, stores the resumed value, ORs Int.MIN_VALUE into stateBits
 * while keeping the lower bits, and calls owner.requestRewrite(null, this) with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * 带状态的协程续体
 */
class StateContinuation12(
    val owner: ProhibitedEditController, completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var tempA: Any? = null
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateBits = stateBits or Int.MIN_VALUE
        return owner.requestRewrite(null, this)
    }
}
