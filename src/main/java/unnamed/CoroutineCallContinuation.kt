/*
 * Keeps the values of a suspended ImageRequestExecutor.decode call in mutable fields between
 * suspension points, and invokeSuspend resumes by calling decode again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CoroutineCallContinuation(
    val owner: ImageRequestExecutor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var executor: ImageRequestExecutor? = null
    var track: CacheKey? = null
    var scope: ComponentRegistry? = null
    var request: ImageRequest2? = null
    var input: Any? = null
    var decoder: FetchOptions? = null
    var reader: EmptyListener? = null
    var index = 0

    var obj: Result<Any?> = Result.success(null)
    var label = 0
    /**
     * Saves the resumed result and sets the sign bit of label before calling owner.decode again,
     * with null for every other argument and this continuation last.
     */
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.obj = obj
        this.label = this.label or Int.MIN_VALUE
        return owner.decode(null, null, null, null, null, null, this)
    }
}
