@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [AnalyticsLogger.logEvent]: keeps its state between suspensions and
 * re-enters it with the marked label when resumed.
 */
class AsyncCallContinuation(
    val owner: AnalyticsLogger,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var firstValue: Any? = null
    var secondValue: Any? = null
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Setting the sign bit marks a resumption, so logEvent reuses this continuation and its
        // saved fields instead of starting over.
        flags = flags or Int.MIN_VALUE
        return owner.logEvent(null, this)
    }
}
