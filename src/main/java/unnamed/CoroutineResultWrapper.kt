/*
 * Re-enters ResultFetcher.fetch with this continuation and returns either the suspension marker or
 * the finished value wrapped in Result.success. The file-level suppressions allow use of the
 * stdlib-internal ContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ResultFetcher.fetch]; hands the finished value back wrapped in a [Result].
 */
class CoroutineResultWrapper(
    val fetcher: ResultFetcher,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label and leaves its lower bits unchanged.
        label = label or Int.MIN_VALUE
        val outcome = fetcher.fetch(this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result.success(outcome)
    }
}
