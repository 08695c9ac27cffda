/*
 * Holds a suspended DbQueryHelper.loadItems call: two temporaries, the last result and the state
 * bits survive the pause, and invokeSuspend re-enters loadItems with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * 带状态的协程续体
 */
class LoadItemsContinuation(
    val owner: DbQueryHelper, completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var tempValue: Any? = null
    var tempState: ApiCall? = null
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only the Result's inner value is kept, so nothing is thrown here even when the Result
        // holds a failure.
        this.result = result.value
        // Set the sign bit to mark this call as a resume while keeping the lower state bits.
        stateBits = stateBits or Int.MIN_VALUE
        return DbQueryHelper.loadItems(owner, this)
    }
}
