/*
 * Holds the suspended state of one loadProjects call on owner, with an extra slot for a pending
 * CollectReduceIndexed; invokeSuspend stores the outcome, sets labelBits' sign bit and calls
 * loadProjects again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes LocalProjectStore.loadProjects with the stored result.
internal class StepContinuation(
    @JvmField val owner: LocalProjectStore,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var spilled: Any? = null
    @JvmField var pendingItem: CollectReduceIndexed? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE keeps the lower bits, e.g. 2 becomes -2147483646.
        labelBits = labelBits or Int.MIN_VALUE
        return owner.loadProjects(null, this)
    }
}
