/*
 * Holds the resume state of PopularScriptSearchViewModel.searchScripts: arg0 and arg1 are kept
 * across suspension, and each invokeSuspend stores the result, sets label's sign bit and re-enters
 * searchScripts(null, null, this).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendChainContinuation(
    @JvmField val owner: PopularScriptSearchViewModel,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    @JvmField var arg0: Any? = null
    @JvmField var arg1: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.searchScripts(null, null, this)
    }
}
