/*
 * Holds the suspended state of AiCoverManager.rebuildCoverList: time bounds, cursors, a collection
 * and its iterator, an owning CoverHistoryEntry and three Int counters. rebuildCoverList can fill
 * and read these fields back between suspensions. Each resume records the result, sets the sign
 * bit of stateFlags and calls rebuildCoverList again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReadLoopContinuation(
    internal val parent: AiCoverManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    internal var start: Long = 0L

    internal var end: Long = 0L

    internal var iterCursor: Any? = null

    internal var target: Any? = null

    internal var source: Any? = null

    internal var items: Collection<*>? = null

    internal var current: Any? = null

    internal var iterator: Iterator<*>? = null

    internal var cursor: Any? = null

    internal var pending: Any? = null

    internal var owner: CoverHistoryEntry? = null

    internal var index: Int = 0

    internal var count: Int = 0

    internal var limit: Int = 0

    internal var result: Result<Any?> = Result.success(null)

    /**
     * Here this field is only ORed with Int.MIN_VALUE, so it is negative after any resume.
     */
    internal var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateFlags = stateFlags or Int.MIN_VALUE
        return parent.rebuildCoverList(this)
    }
}
