/*
 * Holds state across suspensions of AsrAssetManager.downloadAsrModelsFromOss, whose fields keep
 * locals between resumes. On resume it stores the result, flags label, and calls the function
 * again with itself and a null first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EditorSuspendContinuation(
    val owner: AsrAssetManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
        var result: Any? = null
        var perViewConfig: Any? = null
        var next: Any? = null
        var currentTrack: Any? = null
        var currentItem: Any? = null
        var videoDuration: Long = 0L
        var currentOffset: Long = 0L
        var label: Int = 0
        override fun invokeSuspend(p0: Result<Any?>): Any? {
            this.result = p0.value
            // ORing Int.MIN_VALUE sets only the sign bit, so the low bits survive, e.g. 2 becomes
            // Int.MIN_VALUE + 2.
            this.label = this.label or Int.MIN_VALUE
            return owner.downloadAsrModelsFromOss(null, this)
        }
}
