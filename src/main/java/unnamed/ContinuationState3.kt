/*
 * Carries label, result and three spare slots between calls; each resumption stores the result,
 * sets label's highest bit and calls StatusLoader.load again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationState3(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var arg0: Any? = null
    var arg1: Any? = null
    var argInt: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return StatusLoader.load(null, 0, this)
    }
}
