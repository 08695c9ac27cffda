/*
 * Each resume stores the result, sets the sign bit of label and calls SegmentLoader.fetch again
 * with 0L and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class TimedFetchContinuation(
    val loader: SegmentLoader, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        result = resumeValue
        label = label or Integer.MIN_VALUE
        return loader.fetch(0L, this)
    }
}
