@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of HttpCall.execute: stores the raw resumed result and marks the label as resumed.
class DelegatingContinuation2(@JvmField val owner: HttpCall, impl: ContinuationImpl) : ContinuationImpl(impl) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks a resume while the low bits keep the state, so execute continues from
        // the stored result.
        this.label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
