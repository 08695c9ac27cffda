/*
 * Holds the suspended state of CloudVideoSync.updateVideoInfo: on resume, invokeSuspend saves the
 * result and re-enters updateVideoInfo with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [CloudVideoSync.updateVideoInfo]. */
class UpdateVideoInfoContinuation(
    val owner: CloudVideoSync,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {

    var spilledValue: Any? = null
    var response: StudioResponse<*>? = null
    var result: Any? = null
    var mLabel: Int = 0

    override fun invokeSuspend(param: Result<Any?>): Any? {
        this.result = param.value
        // Sets the sign bit and keeps the lower label bits.
        this.mLabel = mLabel or Integer.MIN_VALUE
        return owner.updateVideoInfo(null, this)
    }
}
