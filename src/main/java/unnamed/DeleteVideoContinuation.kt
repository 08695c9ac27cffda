/*
 * Holds the suspended state of CloudSpaceVideoRepository.deleteVideo: on resume it stores the
 * result, sets the sign bit of label to mark a resumption, and calls deleteVideo again with itself
 * so the call continues from its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeleteVideoContinuation(
    val owner: CloudSpaceVideoRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var state: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.deleteVideo(null, this)
    }
}
