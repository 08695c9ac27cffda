/*
 * Continuation for MediaLoader.runProducer, whose fields keep that function's state between
 * suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation10(defaultValue: Continuation<Any?>?) : ContinuationImpl(defaultValue) {
    var state: StreamProducer? = null
    var source: FlushableCloseable2? = null
    var delayMs: Long = 0L
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label, then re-enters runProducer with this object as its
        // continuation.
        label = label or Int.MIN_VALUE
        return MediaLoader.runProducer(null, 0L, this)
    }
}
