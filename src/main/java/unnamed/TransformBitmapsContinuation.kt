/*
 * Carries the suspended state of ProjectProtocolParser.transformBitmaps, a static call with no
 * owner instance. It has typed slots for the result, request, options and batch, plus untyped
 * slots, a list and three integer counters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ProtocolParser.transformBitmaps]. */
class TransformBitmapsContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var snapshot: ExecuteResult? = null
    var source: ImageRequest? = null
    var scope: DecodeOptions? = null
    var config: ImageBatch? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var items: List<Any?>? = null
    var left: Any? = null
    var right: Any? = null
    var middle: Any? = null
    var extra: Any? = null
    var index = 0
    var count = 0
    var limit = 0
    var result: Result<Any?> = Result.success(null)
    var label = 0

    /**
     * Resumption records the result, sets the sign bit of label, and re-enters transformBitmaps
     * with four null arguments and this object.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return ProtocolParser.transformBitmaps(
            null,
            null,
            null,
            null,
            this,
        )
    }
}
