// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the state of a suspended OppoAdsReporter.reportUserRetention call across suspensions: a
 * cache key and two Long offsets.
 */
class LoaderContinuation(
    val loader: OppoAdsReporter,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label = 0
    var cacheKey: String? = null
    var startOffset: Long = 0L
    var endOffset: Long = 0L
    var result: Any? = null

    /**
     * Stores the resumed value in result, sets the top bit of label while keeping its low bits,
     * and calls reportUserRetention again with this.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return loader.reportUserRetention(this)
    }
}
