/*
 * Resumes AiTaskViewModel.dispatchResultAction using nine saved locals, the latest resume result
 * and a label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [AiTaskViewModel.dispatchResultAction]; a finished call's value is returned boxed in a [Result]. */
class ResultBoxingContinuation(@JvmField val owner: AiTaskViewModel, impl: ContinuationImpl?) :
    ContinuationImpl(impl) {
    var localA: Any? = null
    var localB: Any? = null
    var localC: Any? = null
    var localD: Any? = null
    var localE: Any? = null
    var localF: Any? = null
    var localG: Any? = null
    var localH: Any? = null
    var localI = 0

    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps the lower bits, then calls dispatchResultAction
        // again with this continuation.
        this.label = this.label or Int.MIN_VALUE
        val o = this@ResultBoxingContinuation.owner.dispatchResultAction(null, this)
        // The suspension marker is passed on unchanged, so only a finished value is wrapped. For
        // example, a returned x becomes Result.success(x).
        return if (o === COROUTINE_SUSPENDED) o else Result.success(o)
    }
}
