/*
 * Holds the resume state of ByteSwitchFunction.loadSuspend: each invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls loadSuspend again with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SequenceWrapperContinuation(
    @JvmField val owner: ByteSwitchFunction,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.loadSuspend(this)
    }
}
