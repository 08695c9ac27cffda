/*
 * Resumes appendResponseText after suspension: invokeSuspend saves the resumed value and sets the
 * top bit of stateBits. It then calls owner.appendResponseText with a null first argument and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendWrapperContinuation(
    val owner: RequestResponseLogger,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var key: String? = null
    var result: Any? = null
    var stateBits = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value.value
        stateBits = stateBits or Int.MIN_VALUE
        return owner.appendResponseText(null, this)
    }
}
