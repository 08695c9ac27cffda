/*
 * Continuation frame for SuspendStateMachine3: on resume it stores the result, flags the label,
 * and re-enters the owner's state machine passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation6(
    private val owner: SuspendStateMachine3,
    completion: ContinuationImpl?
) :
    ContinuationImpl(completion) {
    var previousValue: Any? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // 最高位标记本次调用为恢复执行
        label = label or Int.MIN_VALUE
        return owner.resumeStateMachine(null, this)
    }
}
