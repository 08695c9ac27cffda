/*
 * Holds the suspended state of CoverViewModel.loadConfig: each resume stores the result, sets the
 * sign bit of label to mark a resumption, and re-enters loadConfig with this object so it
 * continues from its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadConfigContinuation(
    val owner: CoverViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.loadConfig(this)
    }
}
