/*
 * Holds state across suspensions of AiAvatarVideoGenerator.retryTask. On resume it saves the
 * result, sets the sign bit of label, and re-enters retryTask with itself and two null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation2(val owner: AiAvatarVideoGenerator, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventhState: Int = 0
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(p0: Result<Any?>): Any? {
        this.result = p0.value
        label = label or Int.MIN_VALUE
        return owner.retryTask(null, null, this)
    }
}
