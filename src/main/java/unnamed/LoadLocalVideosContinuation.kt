/*
 * Holds the suspended state of ProjectViewModel3.loadLocalVideos. Each resume records the result,
 * sets the sign bit of stateFlags and re-enters loadLocalVideos with a null first argument and
 * this object, with iterCursor as an untyped slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadLocalVideosContinuation(
    internal val parent: ProjectViewModel3,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    internal var iterCursor: Any? = null

    internal var result: Result<Any?> = Result.success(null)

    internal var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateFlags = stateFlags or Int.MIN_VALUE
        return parent.loadLocalVideos(null, this as Continuation<Unit>)
    }
}
