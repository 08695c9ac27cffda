/*
 * Holds the resume state of CacheDatabaseAccess.hasAffectedRows: source is kept across suspension,
 * and invokeSuspend stores the result, sets label's sign bit and re-enters hasAffectedRows(0L,
 * this).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendDelegateContinuation(
    @JvmField val owner: CacheDatabaseAccess,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    @JvmField var source: DeferredValue? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.hasAffectedRows(0L, this)
    }
}
