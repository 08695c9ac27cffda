/*
 * Holds the suspended state of processEntries: source and target nodes, the transform, the
 * collection being walked with its iterator, index and count, and the latest resumed value. On
 * resume, invokeSuspend stores that value, flags stateBits and calls processEntries again with
 * this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectionSuspendContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var sourceNode: TeditProject? = null
    var sourceKey: String? = null
    var transform: ((Any, Any?, TeditProject) -> Any)? = null
    var currentItem: Any? = null
    var result: Any? = null
    var pending: Collection<Any?>? = null
    var iterator: Iterator<Any?>? = null
    var item: Any? = null
    var holder: AudioItem? = null
    var targetNode: TeditProject? = null
    var collected: Collection<Any?>? = null
    var index: Int = 0
    var count: Int = 0
    var resultValue: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        this.resultValue = resultValue.value
        // Sets the highest bit before re-entering, and passes nulls for the other arguments,
        // leaving the saved fields as the state.
        this.stateBits = this.stateBits or 0x80000000.toInt()
        return processEntries(null, null, null, this)
    }
}
