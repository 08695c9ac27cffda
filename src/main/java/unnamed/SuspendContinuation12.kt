// Extends the standard library's internal coroutine base class, as compiled suspend functions do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation12(
    val repository: Repository,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Holds the value the resumed emit call reads.
     */
    var result: Any? = null
    var label: Int = 0
    var savedValue: Any? = null
    var savedItem: Any? = null
    var savedTarget: Any? = null
    var savedState: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw result value, as the resumed function reads it.
        this.result = result.value
        // Sets the sign bit, which marks this object as resuming, while keeping the low label
        // bits.
        this.label = this.label or Int.MIN_VALUE
        return repository.emit(null, this)
    }
}
