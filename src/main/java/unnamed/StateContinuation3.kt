/*
 * Keeps a suspended delayThenPoll call's last result and label; invokeSuspend sets label's sign
 * bit and re-enters owner.delayThenPoll with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * delayThenPoll 的状态机容器。
 */
class StateContinuation3(
    val owner: LoginScanViewModel,
    impl: kotlin.coroutines.jvm.internal.ContinuationImpl?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(impl) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.delayThenPoll(this)
    }
}
