/*
 * Keeps the suspended state of CaptionPagTrackHost.resolveItem, its resume label and saved locals,
 * and re-enters that method with itself when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [CaptionPagTrackHost.resolveItem].
 */
class ProcessContinuation7(
    val outerContext: CaptionPagTrackHost,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var labelIndex: Int = 0

    var param0: Any? = null
    var param1: Any? = null
    var param2: Any? = null
    var text: String? = null
    var entry: PagTrackEntry? = null

    var flag0: Boolean = false
    var flag1: Boolean = false
    var flag2: Boolean = false

    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while the lower bits keep the stored resume point.
        labelIndex = labelIndex or Int.MIN_VALUE
        return outerContext.resolveItem(null, false, false, false, null, null, this)
    }
}
