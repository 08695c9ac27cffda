/*
 * Holds the state of a suspended TeditProjectStore.loadAdvancedStylesFile call: two saved values,
 * the last result and the resume label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadAdvancedStylesFileContinuation(
    val owner: TeditProjectStore,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var savedFirst: Any? = null

    var savedSecond: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call below as a resume, so the 0L and null arguments are not
        // used.
        this.label = this.label or Int.MIN_VALUE
        return owner.loadAdvancedStylesFile(0L, null, this)
    }
}
