/*
 * Holds the suspended state of ProjectRepository.getProjects. Each resume records the result, sets
 * the sign bit of stateFlags and re-enters getProjects with null for both leading arguments and
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchContinuation2(
    internal val parent: ProjectRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * first and second are untyped slots that getProjects can fill and read back on this object.
     */
    internal var first: Any? = null

    internal var second: Any? = null

    internal var result: Result<Any?> = Result.success(null)

    internal var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateFlags = stateFlags or Int.MIN_VALUE
        return parent.getProjects(null, null, this)
    }
}
