/*
 * Holds the suspended state of Repository.emit across suspension: four L$ slots keep saved values,
 * result keeps the resumed outcome and label keeps the resume point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RepositoryEmitContinuation(val repository: Repository, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // emit is re-entered with a null first argument and this object.
        return this.repository.emit(null, this)
    }
}
