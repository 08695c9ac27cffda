/*
 * A coroutine continuation that, when resumed, stores the incoming result, sets the sign bit of
 * label, and calls owner.handle again with itself, so handle can read the stored result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes [ContinuationOwner.handle] with the stored result. */
class ResultContinuation4(
    val owner: ContinuationOwner,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var state: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the lower bits of label unchanged.
        label = label or Integer.MIN_VALUE
        return owner.handle(null, this)
    }
}
