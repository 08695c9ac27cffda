/*
 * Resumes updateCloudSpaceVideoInfo. invokeSuspend stores the incoming result and sets the sign
 * bit of label, then calls that method again with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SmContinuation2(
    val owner: CloudSpaceVideoRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.updateCloudSpaceVideoInfo(null, this)
    }
}
