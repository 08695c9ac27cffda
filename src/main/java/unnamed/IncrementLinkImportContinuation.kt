@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [UsageAllowanceManager.incrementLinkImportUsageAllowance]: keeps its state
 * between suspensions and re-enters it with the marked label when resumed.
 */
class IncrementLinkImportContinuation(
    val owner: UsageAllowanceManager,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var isReady: Boolean = false
    var pending: Any? = null
    var isCompleted: Boolean = false
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        flags = flags or Int.MIN_VALUE
        // The 0 is a placeholder; on resumption the function reads its state from these fields,
        // not from its arguments.
        return owner.incrementLinkImportUsageAllowance(0, this)
    }
}
