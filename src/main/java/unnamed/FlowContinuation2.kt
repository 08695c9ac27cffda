/*
 * Continuation for HighlightTemplateStore.loadCachedTemplates: on resume it stores the result,
 * sets label's sign bit to flag a resumption, and calls loadCachedTemplates again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowContinuation2(
    private val flow: HighlightTemplateStore,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var pending: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return flow.loadCachedTemplates(this)
    }
}
