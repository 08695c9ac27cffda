/*
 * Resumes HttpCall.execute after it suspends. invokeSuspend stores the result, sets label's sign
 * bit, and calls execute again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation5(
    val owner: HttpCall,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }

}
