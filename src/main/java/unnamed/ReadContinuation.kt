/*
 * Keeps the state for resuming AntAttributionReporter.fetchAttribution. invokeSuspend stores the
 * result, sets the sign bit of isReading and calls fetchAttribution with null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReadContinuation(
    val owner: AntAttributionReporter,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {

    var lock: Any? = null
    var record: AttributionRecord? = null
    var synchronized: Int = 0

    var result: Result<Any?> = Result.success(null)
    var isReading: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.isReading = this.isReading or Int.MIN_VALUE

        return owner.fetchAttribution(null, this)
    }

}
