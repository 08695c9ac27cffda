// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Holds the locals of a suspended ImageRequestExecutor.executeRequest call, including the executor
 * and the ImageRequest2 being processed, across suspensions.
 */
class SearchContinuation(
    val owner: ImageRequestExecutor,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var label: Int = 0
    var session: ImageRequestExecutor? = null
    var request: ImageRequest2? = null
    var source: Any? = null
    var rawBytes: Any? = null
    /**
     * Ref.ObjectRef boxes let these values be reassigned while the same box is shared, rather than
     * copied.
     */
    var thumbnail: Ref.ObjectRef<Any?>? = null
    var success: Ref.ObjectRef<Any?>? = null
    var progressFlow: Ref.ObjectRef<Any?>? = null
    var primaryResult: Ref.ObjectRef<Any?>? = null
    var result: Any? = null

    /**
     * Stores the resumed value, sets the top bit of label without losing its low bits, and
     * re-enters executeRequest with null arguments and this.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.executeRequest(null, null, null, null, this)
    }
}
