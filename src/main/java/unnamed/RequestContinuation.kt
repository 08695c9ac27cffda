/*
 * Continuation frame for ResponseStep.execute. request, call, pipeline and responseBody carry
 * values between suspensions. Each resume saves the result, sets the sign bit of state and
 * re-enters execute with nulls and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var request: RangeHolder? = null
    var call: StreamProducer? = null
    var pipeline: ChannelHandle? = null
    var responseBody: ScopeHolder? = null
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the state as resumed before re-entering the suspended call
        state = state or Int.MIN_VALUE
        return ResponseStep.execute(null, null, null, this)
    }
}
