package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for owner.getQuota: it saves the resume result and calls getQuota again with
 * itself.
 */
class SuspendResumeContinuation(@JvmField val owner: AiRevisionClient, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
    @JvmField
    var spilledValue: Any? = null
    var savedResult: Result<Any?> = Result.success(null)

    @JvmField
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        // The sign bit tells the state machine that it is being resumed.
        stateBits = stateBits or Int.MIN_VALUE
        val quota = owner.getQuota(null, this)
        return quota
    }
}
