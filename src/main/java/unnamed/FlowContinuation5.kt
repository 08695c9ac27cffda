/*
 * Resumption object for ProjectViewModel2.saveProjectSummary: invokeSuspend stores the resumed
 * value, sets the sign bit of labelBits and calls saveProjectSummary(false, false, this) again
 * with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowContinuation5(
    val owner: ProjectViewModel2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var collecting: Boolean = false
    var completed: Boolean = false
    var savedState: Any? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // 标记为从挂起点恢复后重新进入
        labelBits = labelBits or Int.MIN_VALUE
        return owner.saveProjectSummary(false, false, this)
    }
}
