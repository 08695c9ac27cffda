/*
 * Holds the saved state of a suspended execute call on its owner; when resumed, it stores the
 * result, sets the top bit of resultField, and calls execute again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteContinuation(val owner: SuspendTaskOwner, completion: ContinuationImpl) :
    ContinuationImpl(completion) {

    var flag: Boolean = false

    var savedObject: Any? = null

    var savedInt: Int = 0

    var result: Result<Any?> = Result.success(null)

    var resultField: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Mark the call as resumed so execute continues from its saved state.
        resultField = resultField or Int.MIN_VALUE
        return owner.execute(false, this)
    }
}
