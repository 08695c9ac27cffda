/*
 * Holds a suspended call's state, saved in fields, for the owner's emit. On resumption it stores
 * the result, flags the label and calls emit again with a null value and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper3(
    val owner: FilteringCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var labelContextState: Int = 0
    var result: Any? = null
    var spilledTask: Any? = null
    var spilledList: Any? = null
    var spilledIterator: Any? = null
    var spilledValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORing in Int.MIN_VALUE sets the top bit and keeps the low bits, so label 1 becomes
        // 0x80000001.
        this.labelContextState = labelContextState or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
