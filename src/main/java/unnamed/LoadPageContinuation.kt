/*
 * Holds the suspended state of loadPage on a TitleGenerator, and its fields keep values across
 * suspension. Resuming stores the result, sets label's top bit and calls loadPage again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadPageContinuation(
    val owner: TitleGenerator,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var index: Int = 0
    var flag: Byte = 0
    var value: Any? = null
    var source: TitleGenerator? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.loadPage(0, 0, this)
    }
}
