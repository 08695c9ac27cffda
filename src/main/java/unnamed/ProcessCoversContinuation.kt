/*
 * Holds the suspended state of AiCoverManager.processPendingCovers: the temp fields, index and
 * count hold values kept between suspensions. invokeSuspend stores the resume result, sets the top
 * bit of resumeLabel and calls processPendingCovers again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessCoversContinuation(
    val owner: AiCoverManager,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var temp4: Any? = null
    var temp3: Any? = null
    var temp2: Any? = null
    var temp1: Any? = null
    var temp5: Any? = null
    var temp6: Any? = null
    var result: Result<Any?> = Result.success(null)
    var resumeLabel: Int = 0

    var index: Int = 0
    var count: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return owner.processPendingCovers(this)
    }
}
