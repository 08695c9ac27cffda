/*
 * Continuation frame for markClipUpdated on the held ProjectFiles. offset, first and state carry
 * values across suspensions. Each resume saves the result, flags the state and re-enters
 * markClipUpdated with 0L and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class MarkClipUpdatedContinuation(
    val source: ProjectFiles,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var offset: Long = 0L
    var first: Any? = null
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the state as resumed before re-entering the suspended call
        state = state or Int.MIN_VALUE
        return source.markClipUpdated(0L, this)
    }
}
